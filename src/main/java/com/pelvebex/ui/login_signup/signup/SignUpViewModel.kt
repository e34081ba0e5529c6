/*
 * Validates sign-up input and sends the sign-up request, reporting results to a SignUpNavigator.
 * isValid checks the fields in a fixed order and stops at the first problem. signup calls
 * apiService.onSignUp on the IO scheduler and delivers the result on the main thread. There,
 * onApiSuccess shows the server message and, only on Const.STATUS_OK, saves the profile and calls
 * onSuccess.
 */
package com.pelvebex.ui.login_signup.signup

import android.text.TextUtils

import com.pelvebex.R
import com.pelvebex.data.model.Model
import com.pelvebex.ui.base.BaseActivity
import com.pelvebex.ui.base.BaseViewModel
import com.pelvebex.util.Const
import com.pelvebex.util.isValidEmail
import com.pelvebex.util.isValidPassword

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

 open class SignUpViewModel : BaseViewModel<SignUpNavigator>() {





    /**
     * Checks run as name empty, email empty, email format, password empty, password rule; for
     * example name "Ann" with an empty email returns false after sending plz_enter_email. A null
     * baseActivity sends no message but still returns false.
     */
    fun isValid(email:String,password:String,name:String,baseActivity: BaseActivity?):Boolean{

        when{

            TextUtils.isEmpty(name)->{
                baseActivity?.getString(R.string.plz_enter_name)?.let {navigator?.onError(it)
                }
                return false
            }

            TextUtils.isEmpty(email)->{
                baseActivity?.getString(R.string.plz_enter_email)?.let { navigator?.onError(it) }
                return false
            }

            !email.isValidEmail()->{
                baseActivity?.getString(R.string.plz_enter_valid_email)?.let {navigator?.onError(it)
                }
                return false
            }

            TextUtils.isEmpty(password)->{
                baseActivity?.getString(R.string.plz_enter_password)?.let {navigator?.onError(it)
                }
                return false
            }

            !password.isValidPassword()->{
                baseActivity?.getString(R.string.pswrd_should_8_characters)?.let {navigator?.onError(it)
                }
                return false
            }
            else->return true


        }
    }

    fun signup(email:String, password:String,name:String)
    {
        // onSignUp takes name, email, password, unlike this method's own order; onSubscribe keeps
        // no Disposable, so the request cannot be cancelled from here.
        apiService?.onSignUp(name, email, password)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object :
            SingleObserver<Model.LoginResult> {
            override fun onSubscribe(d: Disposable) {
            }
            override fun onSuccess(data: Model.LoginResult) {
                onApiSuccess(data)
            }

            // onApiError gets the raw error first and closes the progress dialog. Then onError gets
            // its message, if it has one.
            override fun onError(e: Throwable) {
                navigator?.onApiError(e)
                e.message?.let { navigator?.onError(it) }
            }
        })
    }

    fun onApiSuccess(data: Model.LoginResult)
    {
        // The server message is shown whatever the status
        navigator?.onError(data.msg)

        // The profile is saved before onSuccess, so it is already in the store when HomeFragment
        // replaces the sign-up screen.
        if(data.status==Const.STATUS_OK)
        {
            prefStore?.saveProfileDataInPrefStore(data.resp.data)
            navigator?.onSuccess()

        }
    }
}
