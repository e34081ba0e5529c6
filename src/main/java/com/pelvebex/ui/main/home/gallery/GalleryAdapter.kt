/*
 * Shows a fixed list of five gallery rows. Each row is inflated from the gallery layout, and each
 * bind hides the row's play, save and description views, so no per-item data reaches the rows.
 */
package com.pelvebex.ui.main.home.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelvebex.R
import com.pelvebex.databinding.AdapterGalleryBinding
import com.pelvebex.ui.base.BaseActivity
import com.pelvebex.ui.base.BaseAdapter
import com.pelvebex.ui.base.BaseViewHolder
import com.pelvebex.util.extensions.visibleOrGone

class GalleryAdapter(baseActivity: BaseActivity?) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.adapter_gallery, parent, false)
        // The cast relies on adapter_gallery producing an AdapterGalleryBinding; a different
        // layout here would throw ClassCastException.
        return BaseViewHolder(binding as AdapterGalleryBinding)
    }


    /**
     * The count is a constant, so the list always shows five rows whatever data exists.
     */
    override fun getItemCount(): Int = 5

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding: AdapterGalleryBinding = holder.binding as AdapterGalleryBinding
        binding.playIV.visibleOrGone(false)
        binding.saveIV.visibleOrGone(false)
        binding.descTV.visibleOrGone(false)
    }

}
