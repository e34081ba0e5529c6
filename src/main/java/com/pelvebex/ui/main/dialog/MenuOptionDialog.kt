/*
 * A drop-down menu dialog that sits at the top end of MainActivity, under its action bar. The
 * layout's click binding calls onHandleClick. That method always dismisses the dialog first. It
 * then either swaps a fragment into R.id.container or starts a share of an invite message. The
 * code casts its context to MainActivity in several places, so it can only be shown from that
 * activity.
 */
package com.pelvebex.ui.main.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.pelvebex.R
import com.pelvebex.databinding.DialogMenuOptionBinding
import com.pelvebex.ui.base.BaseDialog
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.ui.main.dialog.dialogClick.SettingFragment
import com.pelvebex.ui.main.dialog.dialogClick.notification.NotificationFragment
import com.pelvebex.ui.main.dialog.dialogClick.personalize.PersonalizeFragment
import com.pelvebex.ui.main.home.saved.SavedFragment
import com.pelvebex.util.ClickHandler
import com.pelvebex.util.extensions.replaceFragmentWithName

class MenuOptionDialog : BaseDialog(), ClickHandler {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout is inflated with no parent because the dialog takes its root as its whole
        // content view.
        val binding: DialogMenuOptionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.dialog_menu_option, null, false
        )
        // onHandleClick reads the first click argument as the clicked View and switches on that
        // View's id.
        binding.handleClick = this
        val dialog = Dialog(context!!, R.style.CustomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        val window = dialog.window

        // Anchor the menu at the top end, just below the action bar
        val wlp: WindowManager.LayoutParams = dialog.window?.attributes!!
        wlp.gravity = Gravity.END or Gravity.TOP
        wlp.width = WindowManager.LayoutParams.WRAP_CONTENT
        // The vertical offset is the action bar's pixel height. The !! throws if the activity has
        // no support action bar, and the cast fails if the context is not MainActivity.
        wlp.y = (context as MainActivity).supportActionBar?.height!!
        window?.attributes = wlp

        // With a transparent window background, only the inflated layout draws, without the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onHandleClick(vararg data: Any?) {
        // Dismissing comes before any navigation, so it happens even when no arguments arrive or
        // the id matches no branch.
        dismiss()
        if (data.isNotEmpty()) {
            when ((data[0] as View).id) {
                R.id.savedTV -> {
                    replaceFragmentWithName(context as MainActivity, SavedFragment(), R.id.container)
                }

                R.id.personalizeTV -> {
                    val bundle = Bundle()
                    // Only this destination gets an arguments bundle, holding "fromDialog" = true.
                    bundle.putBoolean("fromDialog", true)
                    replaceFragmentWithName(context as MainActivity, PersonalizeFragment(), R.id.container, bundle)
                }

                R.id.shareTV -> {
                    // The share text is the invite string with the package name appended directly,
                    // with no separator added.
                    baseActivity?.shareIntent(baseActivity?.getString(R.string.invite_msg) + baseActivity?.packageName)
                }

                R.id.notificationTV -> {
                    replaceFragmentWithName(context as MainActivity, NotificationFragment(), R.id.container)
                }

                R.id.settingTV -> {
                    replaceFragmentWithName(context as MainActivity, SettingFragment(), R.id.container)
                }
            }
        }
    }
}
