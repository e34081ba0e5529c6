/*
 * Binds a list of CategoryData into gallery rows, hiding the description and save icons and
 * showing the play icon only when isVideo is true. Taps are reported by row position, and binding
 * the last row triggers onPageEnd, both through BaseAdapter callbacks that the owning screen
 * registers. Each newly created view holder also adds and loads its own banner ad.
 */
package com.pelvebex.ui.main.home.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.pelvebex.R
import com.pelvebex.data.model.CategoryData
import com.pelvebex.databinding.AdapterGalleryBinding
import com.pelvebex.ui.base.BaseActivity
import com.pelvebex.ui.base.BaseAdapter
import com.pelvebex.ui.base.BaseViewHolder
import com.pelvebex.util.extensions.visibleOrGone

class VideoAdapter(
        var baseActivity: BaseActivity?,
        var categoryList: ArrayList<CategoryData>,
        var isVideo: Boolean
) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_gallery,
                parent, false))
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.binding as AdapterGalleryBinding
        binding.newsData = categoryList[position]
        binding.position = position
        binding.executePendingBindings()

        visibleOrGone(binding.descTV, false)
        visibleOrGone(binding.saveIV, false)

        if (isVideo) {
            visibleOrGone(binding.playIV, true)
        } else {
            visibleOrGone(binding.playIV, false)
        }

        // This fires every time the last row is bound, including rebinds after
        // notifyDataSetChanged, so the listener decides whether another page is needed.
        if (position + 1 == categoryList.size)
            onPageEnd()

        // The listener captures the position at bind time, so with ten items a tap on the fourth
        // row reports 3.
        binding.root.setOnClickListener {
            onItemClick(position)
        }
    }

    /**
     * Declared inner so it can reach baseActivity, which must be non-null whenever a holder is
     * created or the !! throws.
     */
    inner class MyViewHolder(binding: AdapterGalleryBinding) : BaseViewHolder(binding) {
        init {
            // The banner uses a custom 150 by 150 size.
            val adSize = AdSize(150, 150)
            val adView = AdView(baseActivity!!)
            adView.adSize = adSize
            adView.adUnitId = "ca-app-pub-3940256099942544/6300978111"
            binding.adView.addView(adView)
            // The ad is built and requested once per created holder, not per bind, so a recycled
            // holder keeps the ad it already loaded.
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }
    }
}
