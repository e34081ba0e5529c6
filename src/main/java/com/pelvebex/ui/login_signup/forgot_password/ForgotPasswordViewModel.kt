package com.pelvebex.ui.login_signup.forgot_password

import android.text.TextUtils
import com.pelvebex.R
import com.pelvebex.data.model.Model.ForgotPasswordResult2
import com.pelvebex.data.remote.ApiService2
import com.pelvebex.ui.base.BaseActivity
import com.pelvebex.ui.base.BaseViewModel
import com.pelvebex.util.isValidEmail
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ForgotPasswordViewModel : BaseViewModel<ForgotPasswordNavigator>() {
    /**
     * Only the first failure is reported. With a null baseActivity no message is shown, but the
     * result is still false.
     */
    fun isValid(email: String, baseActivity: BaseActivity?): Boolean {
        if (TextUtils.isEmpty(email)) {
            baseActivity?.getString(R.string.plz_enter_email)?.let { navigator?.onError(it) }
        } else if (!email.isValidEmail()) {
            baseActivity?.getString(R.string.plz_enter_valid_email)?.let { navigator?.onError(it) }
        } else {
            return true
        }
        return false
    }

    fun resetPassword(email: String) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val jsonObject = JSONObject(mapOf("login_name" to email))
        val requestBody = jsonObject.toString().toRequestBody(mediaType)

        ApiService2.create().onResetPassword("application/x-www-form-urlencoded", "YOUR_API_KEY", requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ForgotPasswordResult2> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onSuccess(result: ForgotPasswordResult2) {
                    onApiSuccess(result)
                }

                // onApiError closes the progress dialog and offers Retry for network failures;
                // the message is shown for any failure.
                override fun onError(e: Throwable) {
                    navigator?.onApiError(e)
                    e.message?.let { navigator?.onError(it) }
                }
            })
    }

    /**
     * The server's message is shown whatever the code; only errCode 1 counts as success.
     */
    fun onApiSuccess(result: ForgotPasswordResult2) {
        navigator?.onError(result.errDesc)
        if (result.errCode == 1) {
            navigator?.onSuccess()
        }
    }
}
