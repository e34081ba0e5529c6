/*
 * Shows the splash screen, records whether the visit count has passed two, and sets the
 * subscription flag before opening MainActivity. A logged-in user triggers a network subscription
 * check, and onApiSuccess reads the status of the first returned record. The logged-out, success
 * and error paths each end by posting runnable after Const.SPLASH_TIMEOUT. onDestroy cancels both
 * that delayed start and a pending request.
 */
package com.pelvebex.ui.splash_activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log

import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.pelvebex.R
import com.pelvebex.data.remote.ApiService2
import com.pelvebex.ui.base.BaseActivity
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.util.Const
import com.pelvebex.util.MyApplication

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONObject

class SplashActivity : BaseActivity() {

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity, which is the main thread here.
     */
    var handler = Handler()
    /**
     * Set in onSubscribe so that onDestroy can dispose of a request that is still running.
     */
    private var disposable: Disposable? = null
    /**
     * Finishing after the start keeps the splash screen off the back stack.
     */
    var runnable = Runnable {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener {
            Log.e("TOKENNNNNNN", it.token)
        }

        if (!MyApplication.instance.visitedCount.isNullOrEmpty() && MyApplication.instance.visitedCount.size > 0) {

            // More than two recorded visits counts as reached: three visits give true, and two
            // give false.
            if (MyApplication.instance.visitedCount.size > 2) {
                MyApplication.instance.isVisitReach = true
            } else {
                MyApplication.instance.isVisitReach = false
            }
        } else {
            MyApplication.instance.isVisitReach = false
        }

        if (MyApplication.instance.isLoggedIn == true) {
            checkSubscription(MyApplication.instance.userData?.login_name)
        } else {
            MyApplication.instance.isSubscribed = false
            handler.postDelayed(runnable, Const.SPLASH_TIMEOUT)
        }

    }

    private fun checkSubscription(email: String?) {
        val requestParams = HashMap<String, String>()
        if (email != null)
            requestParams["login_name"] = email
        // The body is a JSON object with a single login_name field. It is sent with the stored
        // session id, and a missing session id is sent as an empty string.
        val jsonObject = JSONObject(mapOf("login_name" to email))
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            jsonObject.toString()
        )
        // Results are observed on the main thread, so onApiSuccess and the handler calls run
        // there.
        ApiService2.create()
            .checkSubscription("application/x-www-form-urlencoded", "YOUR_API_KEY", MyApplication.instance.userData?.user_session_id ?: "", requestBody)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<Any> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onSuccess(subscription: Any) {
                    onApiSuccess(subscription)
                }

                override fun onError(e: Throwable) {
                    // A failed check leaves isSubscribed unchanged and still moves on to the main
                    // screen.
                    handler.postDelayed(runnable, Const.SPLASH_TIMEOUT)
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending runnable and a running subscription check so MainActivity is not started
        // after this activity is destroyed.
        handler.removeCallbacks(runnable)
        disposable?.dispose()
    }


    fun onApiSuccess(result: Any) {
        // Only a non-empty list is read. Any other result, including an empty list, marks the user
        // as not subscribed.
        if (result is ArrayList<*> && result.isNotEmpty()) {

            val obj = result[0]
            // The element's type is unknown here, so Gson turns it back into JSON, which is then
            // parsed to read its fields.
            val jsonObject = JSONObject(Gson().toJson(obj))

            if (jsonObject.has("status")) {
                // Only the exact, case-sensitive value Active counts as subscribed. A missing
                // status also gives false.
                if (jsonObject.getString("status") == "Active") {
                    MyApplication.instance.isSubscribed = true
                } else {
                    MyApplication.instance.isSubscribed = false
                }
            } else {
                MyApplication.instance.isSubscribed = false
            }
        } else {
            MyApplication.instance.isSubscribed = false
        }

        handler.postDelayed(runnable, Const.SPLASH_TIMEOUT)
    }
}
