/*
 * Base dialog fragment that takes the hosting BaseActivity and its PrefStore on attach, and shows
 * itself so that it replaces any dialog already shown under the same tag.
 */
package com.pelvebex.ui.base

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.pelvebex.data.local.PrefStore

open class BaseDialog : DialogFragment(), View.OnClickListener {
    var baseActivity: BaseActivity? = null
        private set
    var store: PrefStore? = null
        private set

    /**
     * Both fields stay null when the host is not a BaseActivity.
     */
    override fun onAttach(context: Context) {
        if (context is BaseActivity) {
            this.baseActivity = context
            this.store = context.store
        }
        super.onAttach(context)
    }

    override fun onDetach() {
        baseActivity = null
        super.onDetach()
    }

    override fun onClick(v: View?) {

    }

    /**
     * The old fragment is removed in the same transaction that shows this one, so only one
     * instance stays per tag; the manager must not be null.
     */
    fun show(supportFragmentManager: FragmentManager?) {
        // A new dialog has no tag until it is shown, so its class name serves as the tag.
        val dialogTag = tag ?: javaClass.name
        val ft: FragmentTransaction = supportFragmentManager!!.beginTransaction()
        val oldFragment: Fragment? = supportFragmentManager.findFragmentByTag(dialogTag)
        if (oldFragment != null) {
            ft.remove(oldFragment)
        }
        show(ft, dialogTag)
    }
}
