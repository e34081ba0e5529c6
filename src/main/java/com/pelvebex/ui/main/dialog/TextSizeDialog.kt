/*
 * A dialog form of the text-size picker, reusing the fragment_text_size layout with its title
 * shown. A tap saves the chosen type id and its derived float size to the store. It then reports
 * the id to an optional GetDataOnClick listener and closes.
 */
package com.pelvebex.ui.main.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.pelvebex.R
import com.pelvebex.databinding.FragmentTextSizeBinding
import com.pelvebex.ui.base.BaseDialog
import com.pelvebex.util.ClickHandler
import com.pelvebex.util.Const
import com.pelvebex.util.GetDataOnClick
import com.pelvebex.util.extensions.visibleOrGone
import com.pelvebex.util.getSizeType

class TextSizeDialog() : BaseDialog(), ClickHandler {
    /**
     * This stays null when the framework recreates the dialog through the no-arg constructor.
     * Selections are then still saved, but no listener is notified.
     */
    private var mDataOnClick: GetDataOnClick? = null

    constructor(getDataOnClick: GetDataOnClick) : this() {
        this.mDataOnClick = getDataOnClick
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding: FragmentTextSizeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.fragment_text_size, null, false
        )
        // The title is made visible here, while TextSizeFragment leaves it as the layout sets it.
        binding.titleTV.visibleOrGone(true)
        val dialog = Dialog(context!!)
        binding.handleClick = this
        // This preselects the stored type, or Const.DEFAULT_TEXT_SIZE_TYPE when none is stored.
        // The !! throws if baseActivity or its store is null.
        binding.type = baseActivity?.store?.getInt(Const.APP_TEXT_SIZE_TYPE, Const.DEFAULT_TEXT_SIZE_TYPE)!!
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onHandleClick(vararg data: Any?) {
        if (data.isNotEmpty()) {
            // Clicks must pass at least two arguments, with the type id as an Int in the second. A
            // single argument throws here.
            val id = data[1] as Int
            store?.setInt(Const.APP_TEXT_SIZE_TYPE, id)
            baseActivity?.store?.setFloat(Const.APP_TEXT_SIZE, id.getSizeType(baseActivity!!))
            // The listener is told only after both the type and its float size are written.
            mDataOnClick?.onDialogListClick(id)
            dismiss()
        }
    }
}
