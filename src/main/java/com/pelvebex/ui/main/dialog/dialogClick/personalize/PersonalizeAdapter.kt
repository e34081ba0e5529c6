/*
 * Shows PersonalizeData items as data-bound rows, and a click on a row flips that item's isSelect
 * flag and redraws the whole list. The adapter keeps the caller's list instance rather than a
 * copy, so both the toggles and clearItems change the caller's list.
 */
package com.pelvebex.ui.main.dialog.dialogClick.personalize

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.pelvebex.databinding.AdapterPersonalizeBinding
import com.pelvebex.ui.base.BaseAdapter
import com.pelvebex.ui.base.BaseViewHolder
import com.pelvebex.util.extensions.listen

class PersonalizeAdapter(list: ArrayList<PersonalizeData>) : BaseAdapter() {
    var mlist: ArrayList<PersonalizeData> = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            AdapterPersonalizeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mlist.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.binding as AdapterPersonalizeBinding
        binding.type = mlist[position]
        binding.executePendingBindings()
        // A negative position from the listener is ignored; otherwise the !! throws if the clicked
        // item has no isSelect value.
        holder.listen { pos: Int, type: ViewDataBinding ->
            if (pos >= 0) {
                mlist[pos].isSelect = !mlist[pos].isSelect!!
                notifyDataSetChanged()
            }
        }
    }

    fun clearItems() {
        mlist.clear()
    }
}
