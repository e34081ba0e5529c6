package com.pelvebex.ui.base

import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the list adapters. Rows report clicks and the end of the list through the listeners set
 * here; with no listener set, the report is dropped.
 */
abstract class BaseAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    private var onPageEndListener: OnPageEndListener? = null

    interface OnItemClickListener {
        /**
         * The adapter decides what it passes, e.g. the position and an action code.
         */
        fun onItemClick(vararg itemData: Any?)
    }

    interface OnPageEndListener {
        fun onPageEnd()
    }

    fun setOnItemClickListener(l: OnItemClickListener) {
        onItemClickListener = l
    }

    fun setOnPageEndListener(l: OnPageEndListener) {
        onPageEndListener = l
    }

    fun onItemClick(vararg itemData: Any?) {
        onItemClickListener?.onItemClick(*itemData)
    }

    fun onPageEnd() {
        onPageEndListener?.onPageEnd()
    }
}
