/*
 * A settings screen inside MainActivity. On view creation it sets the toolbar title and wires its
 * own click handler. Each row replaces the content of R.id.container with another screen, except
 * the rate row, which opens the app's store page.
 */
package com.pelvebex.ui.main.dialog.dialogClick

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pelvebex.R
import com.pelvebex.databinding.FragmentSettingsBinding
import com.pelvebex.ui.base.BaseFragment
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.ui.main.dialog.dialogClick.learn_more.LearnMorePagerFragment
import com.pelvebex.ui.main.dialog.dialogClick.push_notification.PushNotificationFragment
import com.pelvebex.util.ClickHandler
import com.pelvebex.util.extensions.replaceFragmentWithName

class SettingFragment : BaseFragment(), ClickHandler {

    /**
     * The binding is kept across view recreation, so returning from the back stack reuses the same
     * inflated view tree instead of inflating again.
     */
    var binding: FragmentSettingsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            // attachToRoot is false because the fragment manager adds the returned root to the
            // container.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        (activity as MainActivity?)!!.setToolbar(getString(R.string.settings), true, false)
        binding?.handleClick = this
    }

    override fun onHandleClick(vararg data: Any?) {
        if (data.isNotEmpty()) {
            // The first click argument must be the clicked View. Ids not listed are ignored.
            when ((data[0] as View).id) {
                R.id.textTV -> {
                    replaceFragmentWithName(activity as MainActivity, TextSizeFragment(), R.id.container)
                }
                R.id.pushTV -> {
                    replaceFragmentWithName(activity as MainActivity, PushNotificationFragment(), R.id.container)
                }
                R.id.learnMoreTV -> {
                    replaceFragmentWithName(activity as MainActivity, LearnMorePagerFragment(), R.id.container)
                }
                R.id.rateTV -> {
                    rateUs()
                }
            }
        }
    }

    // Opens the store page; falls back to the web link if no store app is installed
    private fun rateUs() {
        // The market: URI is built from the running app's package name.
        var BazaarIntent = Intent(
            Intent.ACTION_VIEW, Uri.parse(
                "market://details?id=" + baseActivity!!.packageName
            )
        )

        // NO_HISTORY keeps the store activity out of the history once the user leaves it.
        // NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its own, separate from this app's.
        BazaarIntent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            startActivity(BazaarIntent)
        } catch (e: ActivityNotFoundException) {
            // The fallback is a new Intent made from the link string plus the package name. The
            // flags above are not carried over to it.
            BazaarIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    baseActivity!!.getString(R.string.google_play_link)
                            + baseActivity!!.packageName
                )
            )
            // This second launch is outside the try, so an ActivityNotFoundException raised here
            // reaches the caller.
            startActivity(BazaarIntent)
        }
    }

}
