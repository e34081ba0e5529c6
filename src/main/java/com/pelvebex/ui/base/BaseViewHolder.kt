/*
 * View holder that keeps its data binding; a null binding throws when the root is read.
 */
package com.pelvebex.ui.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(binding: ViewDataBinding?) : RecyclerView.ViewHolder(binding?.root!!) {
    var binding: ViewDataBinding? = binding

}
