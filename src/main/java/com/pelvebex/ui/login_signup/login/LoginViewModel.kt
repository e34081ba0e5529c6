/*
 * Runs the login screen's sign-in flow: input checks, a login request, then a subscription lookup.
 * Both requests send a JSON body built from a map, run on the io scheduler and deliver results on
 * the main thread. Each subscription is added to the inherited disposables. A successful login
 * (errCode "1") marks the user as logged in, saves the returned data and then starts
 * checkSubscription. Every path through the subscription lookup sets the subscribed flag before
 * calling navigator.onSuccess, so the screen proceeds only after both requests have finished.
 */
package com.pelvebex.ui.login_signup.login

import android.text.TextUtils
import com.google.gson.Gson
import com.pelvebex.R
import com.pelvebex.data.model.Model.UserData2
import com.pelvebex.data.remote.ApiService2
import com.pelvebex.ui.base.BaseActivity
import com.pelvebex.ui.base.BaseViewModel
import com.pelvebex.util.MyApplication
import com.pelvebex.util.isValidPassword
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class LoginViewModel : BaseViewModel<LoginNavigator>() {
    /**
     * Checks run in a fixed order (empty email, empty password, password rule), and only the first
     * failure is reported. If baseActivity is null, no message is sent but the result is still
     * false.
     */
    fun isValid(email: String, password: String, baseActivity: BaseActivity?): Boolean {
        if (TextUtils.isEmpty(email)) {
            baseActivity?.getString(R.string.plz_enter_email)?.let { navigator?.onError(it) }
        } else if (TextUtils.isEmpty(password)) {
            baseActivity?.getString(R.string.plz_enter_password)?.let { navigator?.onError(it) }
        } else if (!password.isValidPassword()) {
            baseActivity?.getString(R.string.pswrd_should_8_characters)?.let { navigator?.onError(it) }
        } else {
            return true
        }
        return false
    }

    fun login(email: String, password: String) {
        val postParam = HashMap<String, String>().apply {
            put("login_name", email)
            put("password", password)
        }
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val jsonObject = JSONObject(mapOf("login_name" to email, "password" to password))
        val requestBody = jsonObject.toString().toRequestBody(mediaType)

        ApiService2.create().onLogin("application/x-www-form-urlencoded", "YOUR_API_KEY", requestBody).subscribeOn(
                Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : SingleObserver<UserData2> {
                // Keeping the Disposable ties this request to the view model's other
                // subscriptions.
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onSuccess(user: UserData2) {
                    onApiSuccess(user)
                }

                // An error without a message still closes the progress dialog, through onApiError.
                override fun onError(e: Throwable) {
                    e.message?.let { navigator?.onError(it) } ?: onApiError(e)
                }

            })
    }

    /**
     * The base handler runs before the navigator is told.
     */
    override fun onApiError(t: Throwable) {
        super.onApiError(t)
        navigator?.onApiError(t)
    }

    fun onApiSuccess(data: UserData2) {
        // Only the exact string "1" counts as success. Any other value, null included, shows
        // errDesc instead.
        if (data.errCode == "1") {
            MyApplication.getInstance().setIsLoggedIn(true)
            prefStore?.saveUserData(data)
            // The login name is read from the application's userData, not from the data argument,
            // so the lookup depends on what saveUserData leaves there.
            checkSubscription(MyApplication.getInstance().userData?.login_name)
        }else{
            navigator?.onError(data.errDesc)
        }

    }

    private fun checkSubscription(email: String?) {
        val postParam = HashMap<String, String>().apply {
            if (email != null) {
                put("login_name", email)
            }
        }

        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val jsonObject = JSONObject(mapOf("login_name" to email))
        val requestBody = jsonObject.toString().toRequestBody(mediaType)

        // Without stored userData, the session id is sent as an empty string.
        ApiService2.create().checkSubscription("application/x-www-form-urlencoded", "YOUR_API_KEY",MyApplication.getInstance().userData?.user_session_id ?: "", requestBody)?.subscribeOn(
            Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<Any> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                // Any result, list or not, is passed on. onApiSuccess2 decides the flag.
                override fun onSuccess(result:Any) {
                    onApiSuccess2(result)
                }

                override fun onError(e: Throwable) {
                    // Any failure of the subscription call leaves the user marked as not
                    // subscribed, and the login still completes.
                    MyApplication.getInstance().setIsSubscribed(false)
                    navigator?.onSuccess()
                }

            })
    }

    // The user counts as subscribed only when the first returned entry has status "Active"
    fun onApiSuccess2(result:Any ) {
        // Gson turns the first element back into JSON so its fields can be read.
        // [{"status":"Active"}] gives true. [{"status":"Expired"}], an entry without status, an
        // empty list or a non-list result all give false.
        when (result) {
            is ArrayList<*> -> {
                if (result.isNotEmpty()) {
                    val list = result[0]
                    val subscription = JSONObject(Gson().toJson(list))
                    MyApplication.getInstance().setIsSubscribed(subscription.has("status") && subscription.getString("status")=="Active")
                }else{
                    MyApplication.getInstance().setIsSubscribed(false)
                }
            }
            else -> {
                // Handle the case where the result is not a list
                MyApplication.getInstance().setIsSubscribed(false)
            }
        }
        // Called after every branch, so the login completes whatever the subscription state.
        navigator?.onSuccess()
    }
}
