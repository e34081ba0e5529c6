/*
 * Shows a list of DrawerData entries as drawer rows. Each row inflates the adapter_drawer layout
 * through data binding, gets the entry at its position, and reports taps to onItemClick with that
 * position.
 */
package com.pelvebex.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.pelvebex.R
import com.pelvebex.databinding.AdapterDrawerBinding
import com.pelvebex.ui.base.BaseAdapter
import com.pelvebex.ui.base.BaseViewHolder

import java.util.ArrayList

/**
 * The adapter for drawer items.
 */
class DrawerAdapter(
    val activity: MainActivity,
    var drawerItems: ArrayList<DrawerData>
) : BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: AdapterDrawerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_drawer, parent, false
        )
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return drawerItems.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always wraps an AdapterDrawerBinding.
        val binding: AdapterDrawerBinding = holder.binding as AdapterDrawerBinding
        binding.drawerData = drawerItems[position]
        // Applies the new drawerData right away, so a recycled row never shows the previous
        // entry's values for a frame.
        binding.executePendingBindings()
        // The listener keeps the position from the moment of binding and passes it to onItemClick.
        binding.root.setOnClickListener {
            onItemClick(position)
        }
    }
}
