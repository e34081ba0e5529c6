/*
 * Binds each CategoryTypeData to a checkable row showing its name and selected flag, and reports
 * each toggle through onItemClick with the item and 1 for checked or 0 for unchecked. The list is
 * held by reference, so a caller that changes it must call notifyDataSetChanged.
 */
package com.pelvebex.ui.main.dialog.dialogClick.push_notification

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvebex.data.model.CategoryTypeData
import com.pelvebex.databinding.AdapterPushNotificationBinding
import com.pelvebex.ui.base.BaseAdapter
import com.pelvebex.ui.base.BaseViewHolder

class PushNotificationAdapter(var list: ArrayList<CategoryTypeData>) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = AdapterPushNotificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BaseViewHolder(binding)
    }


    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.binding as AdapterPushNotificationBinding
        binding.typeTV.text = list[position].name
        // Detach the listener of a recycled view so setting its state doesn't fire it
        binding.typeTV.setOnCheckedChangeListener(null)
        binding.typeTV.isChecked = list[position].isSelected
        binding.typeTV.setOnCheckedChangeListener { _, isChecked ->
            list[position].isSelected = !list[position].isSelected
            onItemClick(
                list[position],
                when (isChecked) {
                    true -> 1
                    else -> 0
                }
            )
        }
    }



}
