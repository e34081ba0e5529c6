package com.pelvebex.ui.main.home.news.news_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pelvebex.R
import com.pelvebex.databinding.AdapterChipsBinding
import com.pelvebex.ui.base.BaseActivity
import com.pelvebex.ui.base.BaseAdapter
import com.pelvebex.ui.base.BaseViewHolder

/**
 * Shows each string in chipsList as one chip; every chip uses the adapter_chips layout.
 */
class ChipsAdapter(var baseActivity: BaseActivity?, var chipsList: ArrayList<String>) :
    BaseAdapter() {

    /**
     * Called when RecyclerView needs a new [RecyclerView.ViewHolder] of the given type to represent
     * an item.
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     * The new ViewHolder will be used to display items of the adapter.
     * Since it will be re-used to display different items in the data set, it is a good idea to
     * cache references to sub views of the View to avoid unnecessary
     * [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return BaseViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_chips,
                parent,
                false
            ) as AdapterChipsBinding
        );
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        // The count follows chipsList directly, so an empty list shows no chips.
        return chipsList.size
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [RecyclerView.ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [RecyclerView.ViewHolder.getAdapterPosition] which will
     * have the updated adapter position.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.binding as AdapterChipsBinding
        // The text is read at the holder's adapter position when the item is bound.
        binding.chipTextView.text = chipsList.get(holder.adapterPosition);
        // The listener keeps the position passed at bind time and reports it to onItemClick when
        // the chip is tapped.
        binding.root.setOnClickListener { onItemClick(position) }
    }


}
