/*
 * Binds a list of CategoryData into news rows, each with cover, news and ad sub-layouts plus a
 * container for a banner ad. Creating a holder builds a 300x300 AdView and starts an ad load. Each
 * bind sets the row's data variables and flushes them, signals onPageEnd when the last item is
 * bound, and routes taps through onItemClick with a Const action code.
 */
package com.pelvebex.ui.main.home.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.pelvebex.R
import com.pelvebex.data.model.CategoryData
import com.pelvebex.databinding.AdapterLatestNewsBinding
import com.pelvebex.ui.base.BaseActivity
import com.pelvebex.ui.base.BaseAdapter
import com.pelvebex.ui.base.BaseViewHolder
import com.pelvebex.util.Const

/**
 * categoryList drives both the row count and the per-position data. baseActivity must be non-null
 * before any holder is created, or the AdView construction throws.
 */
class LatestNewsAdapter(var baseActivity: BaseActivity?, var categoryList: List<CategoryData>) : BaseAdapter() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.adapter_latest_news, parent, false)

        return MyViewHolder(binding as AdapterLatestNewsBinding)
    }

    override fun getItemCount(): Int = categoryList.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding: AdapterLatestNewsBinding = holder.binding as AdapterLatestNewsBinding
        binding.newsData = categoryList[position]
        binding.position = position
        // Applies the new variables now, so the views show this item before the row is displayed.
        binding.executePendingBindings()

        // Fires when the final index is bound. For example, with 10 items it fires at position 9,
        // and it fires again each time that row is re-bound.
        if (position + 1 == categoryList.size) {
            onPageEnd()
        }

        // Listeners are set on every bind so that each captured position matches the current item.
        // Save and share use the same codes in both the cover and news variants.
        binding.coverPost.saveIV.setOnClickListener { onItemClick(position, Const.SAVE) }
        binding.coverPost.shareIV.setOnClickListener { onItemClick(position, Const.SHARE) }
        binding.adPost.parentLL.setOnClickListener { onItemClick(position, Const.AD_VIEW) }
        binding.newsPost.shareIV.setOnClickListener { onItemClick(position, Const.SHARE) }
        binding.newsPost.saveIV.setOnClickListener { onItemClick(position, Const.SAVE) }
        binding.root.setOnClickListener { onItemClick(position, Const.VIEW) }
    }


    inner class MyViewHolder(binding: AdapterLatestNewsBinding) : BaseViewHolder(binding) {
        /**
         * Runs once per created holder, not once per bind, so a recycled row keeps its own AdView
         * and earlier ad load.
         */
        init {
            // Add an AdView to the view hierarchy.
            val adSize = AdSize(300, 300)

            val adView = AdView(baseActivity!!)
            adView.adSize = adSize
            adView.adUnitId = Const.ADMOB_AD_UNIT_ID
            binding.adView.addView(adView)

            val adRequest: AdRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }

    }
}
