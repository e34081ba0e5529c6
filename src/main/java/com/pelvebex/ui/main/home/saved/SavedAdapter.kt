/*
 * Binds CategoryData items into adapter_saved rows and reports taps through BaseAdapter's
 * onItemClick as a position plus Const.SAVE, Const.SHARE or Const.VIEW. Binding the last row calls
 * onPageEnd, and showIcon decides whether the save and share icons are shown.
 */
package com.pelvebex.ui.main.home.saved

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelvebex.R
import com.pelvebex.data.model.CategoryData
import com.pelvebex.databinding.AdapterSavedBinding
import com.pelvebex.ui.base.BaseActivity
import com.pelvebex.ui.base.BaseAdapter
import com.pelvebex.ui.base.BaseViewHolder
import com.pelvebex.util.Const
import com.pelvebex.util.extensions.visibleOrGone

class SavedAdapter(var baseActivity: BaseActivity?, var savedList: ArrayList<CategoryData>,  var showIcon: Boolean): BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_saved,
            parent,
            false
        )
        return BaseViewHolder(binding as AdapterSavedBinding)
    }

    override fun getItemCount(): Int {
        return savedList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding: AdapterSavedBinding = holder.binding as AdapterSavedBinding

        binding.newsData = savedList[position]
        // Applies newsData now instead of on the next frame, so the row is filled in before it is
        // measured.
        binding.executePendingBindings()
        // With 10 items, binding position 9 calls onPageEnd, and it fires again each time that row
        // is rebound.
        if (position + 1 == savedList.size) {
            onPageEnd()
        }
        // Listeners are set anew on every bind, so a recycled holder reports the position it was
        // last bound to.
        binding.saveIV.setOnClickListener {
            onItemClick(position, Const.SAVE)
        }
        binding.shareIV.setOnClickListener {
            onItemClick(position, Const.SHARE)
        }
        binding.root.setOnClickListener {
            onItemClick(position, Const.VIEW)
        }
        binding.saveIV.visibleOrGone(showIcon)
        binding.shareIV.visibleOrGone(showIcon)
    }

}
