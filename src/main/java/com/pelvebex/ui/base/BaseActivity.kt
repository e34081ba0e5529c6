/*
 * Abstract base activity that builds shared state in onCreate (PrefStore, the two API clients, the
 * Room database handle and a progress dialog) and starts Firebase, AdMob and a token fetch, then
 * offers helpers to its subclasses. Connectivity is watched from the first onResume until
 * onDestroy, through ConnectionStateMonitor on Lollipop and newer and through NetworksBroadcast
 * below that. Both routes turn a loss into a no-network snackbar. API failures map to a snackbar
 * whose retry action calls the overridable hitRetryApi. A foreground flag in the store is true
 * between onResume and onPause.
 */
package com.pelvebex.ui.base

import android.accounts.NetworkErrorException
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.pelvebex.R
import com.pelvebex.data.local.AppDataBase
import com.pelvebex.data.local.PrefStore
import com.pelvebex.data.local.RoomUtils
import com.pelvebex.data.remote.ApiService
import com.pelvebex.data.remote.ApiService3
import com.pelvebex.receiver.ConnectionStateMonitor
import com.pelvebex.receiver.NetworksBroadcast
import com.pelvebex.util.Const
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Snackbars anchor on R.id.drawer; the no-network one falls back to the content view in layouts
 * without it (the splash).
 */
abstract class BaseActivity : AppCompatActivity(),
    View.OnClickListener,
    NetworksBroadcast.ConnectivityReceiverListener,
    ConnectionStateMonitor.ConnectivityReceiverListener {

    lateinit var apiService: ApiService

    /**
     * Assigned first in onCreate, before getToken runs, which is why the token listener can
     * dereference it with !!.
     */
    var store: PrefStore? = null
    lateinit var apiService3: ApiService3
    var roomUtils: RoomUtils? = null
    /**
     * Built once by initProgressDialog at the end of onCreate, then shown and hidden through the
     * guarded helpers below.
     */
    var mProgressDialog: Dialog? = null

    /**
     * Stays true for two seconds after a first back press in backAction, and a second press inside
     * that window exits.
     */
    private var exit: Boolean = false

    // KitKat and less
    private var mNetworkReceiver: NetworksBroadcast? = null

    // Android Lolipop version and higher versions
    private var mConnectivityManager: ConnectivityManager? = null
    /**
     * Set on the first resume by initNetworkReceiver, and from then on exactly one of this and
     * mNetworkReceiver is non-null, chosen by SDK level.
     */
    private var mConnectionStateMonitor: ConnectionStateMonitor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        //Store
        store = PrefStore(this)

        this.strictModeThread()

        // API Initialization
        apiService = ApiService.create()
        apiService3 = ApiService3.create()

        // Fragments restored here read store and the API clients on attach, so those come first.
        super.onCreate(savedInstanceState)
        overridePendingTransition(
            R.anim.slide_in, R.anim.slide_out
        )

        // set up Admob and firebase
        // Firebase
        FirebaseApp.initializeApp(this)

        // Admob
        MobileAds.initialize(this, Const.ADMOB_APP_ID)

        // The token arrives asynchronously and is saved under DEVICE_TOKEN by the listener in
        // getToken.
        getToken()


        //Room Initializations -----------------------------------------------
        roomUtils = RoomUtils.getInstance()
        val appDataBase = AppDataBase.getInstance(this)
        // getInstance can return null, and in that case RoomUtils is given no database.
        if (appDataBase != null) {
            roomUtils?.setDatabase(appDataBase)
        }

        initProgressDialog()
    }


    private fun getToken() {
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful || task.result == null) {
                    return@OnCompleteListener
                }
                // Get new Instance ID token
                store!!.saveString(Const.DEVICE_TOKEN, task.result!!.token)

                // Log
                log(task.result!!.token)
            })
    }

    override fun onClick(v: View) {

    }

    private fun initNetworkReceiver() {
        // Registered once, at the first resume; onDestroy unregisters it.
        if (mConnectionStateMonitor != null || mNetworkReceiver != null) return

        mConnectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Lollipop and newer use a NetworkCallback with the cellular-or-Wi-Fi request. Older
        // versions register NetworksBroadcast for connectivity and Wi-Fi state broadcasts.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            mConnectionStateMonitor = ConnectionStateMonitor()
            mConnectivityManager?.registerNetworkCallback(mConnectionStateMonitor!!.mRequest, mConnectionStateMonitor!!)
            mConnectionStateMonitor?.setConnectivityListener(this)

        } else {
            val filter = IntentFilter()
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)

            mNetworkReceiver = NetworksBroadcast()
            registerReceiver(mNetworkReceiver, filter)
            mNetworkReceiver?.setConnectivityListener(this)
        }
    }


    override fun onPause() {
        super.onPause()
        // This is cleared here and set in onResume, so FORGROUND follows whether an activity is
        // resumed.
        store?.setBoolean(Const.FORGROUND, false)
    }

    fun hideSoftKeyboard() {
        try {
            // Without a focused view there is no window token to pass, so nothing is hidden.
            if (currentFocus != null) {
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
            }
        } catch (e: Exception) {
            logStack(e)
        }

    }


    fun showToastOne(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Relaxes the thread policy so that all operations are permitted
     */
    private fun strictModeThread() {
        // permitAll lets this thread run disk and network work without StrictMode penalties, and
        // the empty VmPolicy builder enables no VM checks.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
    }


    override fun onDestroy() {
        super.onDestroy()
        // See unregisterNetworkBroadcast for the case where the activity was never resumed.
        unregisterNetworkBroadcast()
    }


    /**
     * Empty here. Subclasses override it to repeat their request when the error snackbar's Retry
     * action is tapped.
     */
    protected open fun hitRetryApi() {

    }

    //-----------------------Below lines used to exit the app from second backpress------------

    fun backAction() {
        // Example: presses at 0 ms and 1500 ms exit the app. Presses at 0 ms and 2500 ms show the
        // toast twice, because the delayed reset cleared exit at 2000 ms.
        if (exit) {
            exitFromApp()
        } else {

            showToastOne(getString(R.string.press_one_more_time))
            exit = true
            // Handler() binds to the calling thread's looper, so the reset runs on that same
            // thread.
            Handler().postDelayed({ exit = false }, 2000L)
        }
    }

    fun exitFromApp() {
        finish()
        // finishAffinity also finishes the activities below this one that share its affinity in
        // the task.
        finishAffinity()
    }

    override fun onResume() {
        super.onResume()
        store?.setBoolean(Const.FORGROUND, true)
        // Called on every resume, but the guard in initNetworkReceiver limits registration to the
        // first one.
        initNetworkReceiver()
    }


    /**
     * Initilize Progress Dailog.
     */
    fun initProgressDialog() {
        mProgressDialog = Dialog(this)
        val vg = View.inflate(this, R.layout.progress_dialog, null)
        mProgressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mProgressDialog?.setContentView(vg)
        mProgressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (mProgressDialog != null) {
            // Non-cancelable, so back presses and outside taps do not close it, and only a dismiss
            // such as stopProgressDialog does.
            mProgressDialog!!.setCancelable(false)
        }

    }

    fun showProgressDialog() {
        // The isShowing check turns repeated calls into no-ops, and any exception from show() goes
        // to logStack instead of propagating.
        if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
            try {
                mProgressDialog!!.show()
            } catch (e: Exception) {
                logStack(e)
            }

        }
    }

    fun stopProgressDialog() {
        // Mirrors showProgressDialog: it does nothing when the dialog is not showing, and
        // exceptions from dismiss() go to logStack.
        if (mProgressDialog != null && mProgressDialog!!.isShowing) {
            try {
                mProgressDialog!!.dismiss()
            } catch (e: Exception) {
                logStack(e)
            }

        }
    }

    /**
     * This function is used to return the status of Network
     *
     * @return true if a network is connected or connecting
     */
    fun isNetworkAvailable(): Boolean {
        val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network, which yields false. A
        // network that is still connecting already counts as available.
        return netInfo != null && netInfo.isConnectedOrConnecting
    }


    fun showApiError(e: Throwable) {
        var errorMessage: String? = null
        // Only these three exception kinds give feedback, and any other Throwable is ignored
        // without a message.
        if (e is SocketTimeoutException) {
            errorMessage = getString(R.string.request_timeout_slow_connection)
            showErrorSnackbar(errorMessage)
        } else if (e is NetworkErrorException || e is UnknownHostException) {
            errorMessage = getString(R.string.no_interent_connection)
            showErrorSnackbar(errorMessage)
        } else if (e is IllegalStateException) {
            errorMessage = getString(R.string.something_went_wrong)
            showToastOne(errorMessage)
        }
    }

    /**
     * This method is used to show the error snakbar
     *
     * @param message text shown in the snackbar
     */
    private fun showErrorSnackbar(message: String) {

        // The message is wrapped in a white font tag and rendered through Html.fromHtml, so the
        // text shows in white.
        val customMessage = "<font color=\"#ffffff\">$message</font>"
        // LENGTH_INDEFINITE keeps this snackbar visible until it is dismissed or its Retry action
        // is tapped.
        val snackbar = Snackbar.make(
            findViewById<View>(R.id.drawer),
            Html.fromHtml(customMessage),
            Snackbar.LENGTH_INDEFINITE
        ).setAction(getString(R.string.retry)) { hitRetryApi() }
            .setActionTextColor(ContextCompat.getColor(this, R.color.submit_color))
        snackbar.show()
    }


    private fun unregisterNetworkBroadcast() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // If the activity never resumed, mConnectivityManager is null. The safe call then
            // skips evaluating mConnectionStateMonitor!!, so nothing is thrown.
            mConnectivityManager?.unregisterNetworkCallback(mConnectionStateMonitor!!)
        } else {
            try {
                if (mNetworkReceiver != null)
                    unregisterReceiver(mNetworkReceiver)
            } catch (e: IllegalArgumentException) {
                // Thrown when the receiver is not registered, and clearing the field is the only
                // handling.
                mNetworkReceiver = null
            }

        }
    }


    //****And below code for the share the App ******************//

    fun shareIntent(message: String) {
                val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message)
        try {
            // Started for result with SHARE_REQUEST_CODE, so a subclass can recognise the
            // chooser's return in onActivityResult.
            startActivityForResult(
                Intent.createChooser(sharingIntent, getString(R.string.send_to)),
                Const.SHARE_REQUEST_CODE
            )
        } catch (ex: ActivityNotFoundException) {
            logStack(ex)
        }

    }

    override fun onConnectionChanged(isConnected: Boolean) {
        // Only losses are shown, so a regained connection neither shows nor dismisses anything.
        if (!isConnected) {
            showNoNetworkError()
        }

    }

    private fun showNoNetworkError() {
        Snackbar.make(
            findViewById<View>(R.id.drawer) ?: findViewById(android.R.id.content),
            this.getString(R.string.no_interent_connection),
            Snackbar.LENGTH_LONG).setAction(getString(R.string.settings)) { goToSettings() }.setActionTextColor(this.resources.getColor(R.color.submit_color)).show()
    }

    private fun goToSettings() {
        // Target of the no-network snackbar's Settings action.
        startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    }

    /**
     * Pre-Lollipop counterpart of onConnectionChanged, fed by NetworksBroadcast and with the same
     * behaviour.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (!isConnected) {
            showNoNetworkError()
        }

    }

    /**
     * Show the news limit dialog with a subscribe link
     */
    fun showAlertDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_news_limit, null)
        alertDialogBuilder.setView(dialogView)
        val subscribe = dialogView.findViewById<TextView>(R.id.subscribeTV)

        // Created before the click listener is attached so that the listener can dismiss it.
        val alertDialog = alertDialogBuilder.create()
        subscribe.setOnClickListener {
            val subscribeIntent = Intent(Intent.ACTION_VIEW)
            subscribeIntent.data = Uri.parse(Const.BASE_URL_SUB)
            try {
                startActivity(subscribeIntent)
            } catch (e: ActivityNotFoundException) {
                logStack(e)
            }
            // Dismissal happens whether or not an activity was found to open the link.
            alertDialog.dismiss()
        }
        alertDialog.show()
    }


    fun log(string: String) {
    }

    fun logStack(e: Exception) {
    }

}
