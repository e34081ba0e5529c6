/*
 * Base fragment that copies the PrefStore and both API services from a hosting BaseActivity on
 * attach, and passes toasts, logging and progress handling on to that activity. Failed requests
 * reach onApiError, which stops the progress dialog and hands the error to showApiError to pick a
 * snackbar or toast by exception type. The snackbar's retry action calls hitRetryApi, which
 * subclasses override. The class also builds a share chooser and a news-limit dialog.
 */
package com.pelvebex.ui.base

import android.accounts.NetworkErrorException
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.IBinder
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.pelvebex.R
import com.pelvebex.data.local.PrefStore
import com.pelvebex.data.remote.ApiService
import com.pelvebex.data.remote.ApiService3
import com.pelvebex.ui.login_signup.login.LoginFragment
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.util.Const
import com.pelvebex.util.extensions.replaceFragmentWithName
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class BaseFragment : Fragment(), OnClickListener, BaseNavigator {

    /**
     * This is set in onAttach and cleared in onDetach; the null-safe calls below do nothing while
     * it is null.
     */
    var baseActivity: BaseActivity? = null
        private set
    val baseContext: BaseActivity?
        get() = baseActivity

    var store: PrefStore? = null
        private set
    /**
     * Both services stay null when the host is not a BaseActivity.
     */
    var mApiService: ApiService? = null
    var mApiService3: ApiService3? = null
    override fun onAttach(context: Context) {
        if (context is BaseActivity) {
            this.baseActivity = context
            this.store = context.store
            this.mApiService = context.apiService
            this.mApiService3 = context.apiService3
        }
        super.onAttach(context)
    }

    override fun onDetach() {
        baseActivity = null
        super.onDetach()
    }


    /**
     * Each click handled here hides the soft keyboard; an override keeps that only if it calls
     * super.
     */
    override fun onClick(v: View) {
        hideSoftKeyboard()
    }


    fun showToastOne(s: String) {
        baseActivity?.showToastOne(s)
    }

    fun log(s: String) {
        baseActivity?.log(s)
    }

    /**
     * This acts only when some view has focus, because that view's window token is what the
     * keyboard is hidden from; any exception is logged, not thrown.
     */
    fun hideSoftKeyboard() {
        try {
            if (activity?.currentFocus != null) {
                val imm = activity
                    ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val view = activity?.currentFocus
                var wToken: IBinder? = null
                if (view != null) {
                    wToken = view.windowToken
                }
                imm.hideSoftInputFromWindow(wToken, 0)
            }
        } catch (e: Exception) {
            baseActivity?.logStack(e)
        }
    }

    override fun onError(message: String) {
        showToastOne(message)
    }

    /**
     * The progress dialog stops first so that a failed request does not leave it on screen.
     */
    override fun onApiError(e: Throwable) {
        baseActivity?.stopProgressDialog()
        showApiError(e)
    }

    /**
     * For example, a SocketTimeoutException shows the timeout snackbar, an UnknownHostException
     * shows the no-connection snackbar, and an IllegalStateException shows its message as a toast;
     * a null message or any other type shows nothing.
     */
    fun showApiError(e: Throwable) {
        when (e) {
            is SocketTimeoutException -> {
                showErrorSnackbar(getString(R.string.api_timeout_erro))
            }
            is NetworkErrorException, is UnknownHostException -> {
                showErrorSnackbar(getString(R.string.no_interent_connection))
            }
            is IllegalStateException -> {
                val message = e.message
                if (message != null) {
                    showToastOne(message)
                }
            }
            else -> {

            }
        }
    }

    /**
     * The message is wrapped in a white font tag and parsed as HTML; the snackbar is anchored to
     * the drawer view, so the host must be a MainActivity.
     */
    private fun showErrorSnackbar(message: String) {
        var sb = "<font color=\"#ffffff\">"
        sb += message
        sb += "</font>"
        Snackbar.make(
            (activity as MainActivity).findViewById<View>(R.id.drawer),
            Html.fromHtml(sb),
            Snackbar.LENGTH_SHORT
        )
            .setAction(getString(R.string.retry)) { hitRetryApi() }
            .setActionTextColor(resources.getColor(R.color.submit_color))
            .show()
    }

    /**
     * This does nothing by default; subclasses override it to repeat the failed request when retry
     * is tapped.
     */
    protected open fun hitRetryApi() {

    }

    /**
     * The chooser gets the text plus a resource URI for the app icon, with read permission
     * granted; if no activity is found, the exception is only logged.
     */
    fun shareIntent(message: String) {
        val imageUri: Uri? =
            Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + baseActivity!!.packageName + "/mipmap/ic_app_icon")
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_TEXT, message)
        share.putExtra(Intent.EXTRA_STREAM, imageUri)
        share.type = "image/jpeg"
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivityForResult(Intent.createChooser(share, getString(R.string.send_to)), Const.SHARE_REQUEST_CODE)
        } catch (ex: ActivityNotFoundException) {
            baseActivity?.logStack(ex)
        }
    }

    /**
     * The dialog has a transparent background; its cancel icon dismisses it, and the subscribe
     * button opens the subscribe URL with ACTION_VIEW before dismissing.
     */
    fun showAlertDialog() {

        val context = activity
        val mBuilder = AlertDialog.Builder(context)
        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.dialog_news_limit, null)
        mBuilder.setView(dialogView)
        val subscribeButton: TextView = dialogView.findViewById<View>(R.id.subscribeTV) as TextView
        val loginTV: TextView = dialogView.findViewById<View>(R.id.loginTV) as TextView
        val alertDialog: AlertDialog = mBuilder.create()
        dialogView.findViewById<AppCompatImageView>(R.id.cancelIV)
            .setOnClickListener { alertDialog.dismiss() }
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        subscribeButton.setOnClickListener {
            val subscribeIntent = Intent(Intent.ACTION_VIEW)
            subscribeIntent.data = Uri.parse(Const.BASE_URL_SUB)
            try {
                startActivity(subscribeIntent)
            } catch (ex: ActivityNotFoundException) {
                baseActivity?.logStack(ex)
            }
            alertDialog.dismiss()
        }
        val ss = SpannableString(baseActivity!!.getString(R.string.already_a_member_click_here_to_log_in))
        // Characters 18..28 of the prompt open the login screen
        ss.setSpan(object : ClickableSpan() {
            // This puts LoginFragment into the container and then closes the dialog.
            override fun onClick(widget: View) {
                baseActivity!!.replaceFragmentWithName(LoginFragment(), R.id.container)
                alertDialog.dismiss()

            }

            // The link is drawn in the primary color and without the default underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = baseActivity!!.resources.getColor(R.color.colorPrimary)
            }
        }, 18, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        loginTV.text = ss
        // The span receives taps only with LinkMovementMethod set; the transparent highlight hides
        // the press flash.
        loginTV.setMovementMethod(LinkMovementMethod.getInstance())
        loginTV.setHighlightColor(baseActivity!!.resources.getColor(android.R.color.transparent))
        alertDialog.show()
    }

}
