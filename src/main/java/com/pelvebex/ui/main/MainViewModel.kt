/*
 * Runs logout, category loading and push-notification registration as RxJava Single requests off
 * the main thread, and delivers each result to the navigator on the main thread. Logout clears the
 * stored profile and user data and the app's login and subscription flags only when the server
 * answers with an OK status. For every request outcome, category loading ends in onGetCategories,
 * with an empty list on failure. registerNotification continues into registerNotificationAll,
 * either straight after success or 2000 ms after failure. When apiService is null, no request
 * starts and no callback fires.
 */
package com.pelvebex.ui.main

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper

import com.pelvebex.data.model.CategoryTypeData
import com.pelvebex.data.model.Model
import com.pelvebex.ui.base.BaseViewModel
import com.pelvebex.util.Const
import com.pelvebex.util.MyApplication

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The View Model which handles the logout, category loading and push notification registration.
 */
open class MainViewModel : BaseViewModel<MainNavigator>() {

    @SuppressLint("CheckResult")
    fun logout() {
        apiService?.onLogout()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<Model.LogOutResult> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(logOutResult: Model.LogOutResult) {
                    onApiSuccess(logOutResult)
                }

                override fun onError(e: Throwable) {
                    navigator?.onApiError(e)
                }
            })
    }

    /**
     * The server message goes to navigator.onError for every response, before the status is
     * checked.
     */
    fun onApiSuccess(data: Model.LogOutResult) {
        navigator?.onError(data.msg)
        // Local state is cleared first and onSuccess comes last, so the screen sees the logged-out
        // state when it reacts.
        if (data.status == Const.STATUS_OK) {
            prefStore?.saveProfileDataInPrefStore(null)
            prefStore?.saveUserData(null)
            MyApplication.instance.setIsLoggedIn(false)
            MyApplication.instance.setIsSubscribed(false)
            navigator?.onSuccess()
        }
    }

    @SuppressLint("CheckResult")
    fun getAllCategories(isFirstTime: Boolean) {

        apiService?.getAllCategories()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<Model.AllCategoryResult> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(allCategoryResult: Model.AllCategoryResult) {
                    if (allCategoryResult.status == Const.STATUS_OK) {
                        // The isFirstTime flag from the caller is passed back unchanged with the
                        // list.
                        navigator?.onGetCategories(allCategoryResult.resp, isFirstTime)
                    } else {
                        navigator?.onError(allCategoryResult.msg)
                        // Passing an empty list means the screen still gets a category callback
                        // when the status is not OK.
                        navigator?.onGetCategories(ArrayList(), isFirstTime)
                    }
                }

                override fun onError(e: Throwable) {
                    // A failed request reports the Throwable, then its message when one exists,
                    // then an empty list.
                    navigator?.onApiError(e)
                    e.message?.let { navigator?.onError(it) }
                    navigator?.onGetCategories(ArrayList(), isFirstTime)
                }
            })
    }

    /**
     * When registration fails, doOnError calls navigator.onSuccess before the observer's onError
     * runs. The screen therefore continues even though registration failed. The list parameter is
     * not read.
     */
    @SuppressLint("CheckResult")
    fun registerNotification(
        map: HashMap<String, String>,
        list: List<CategoryTypeData>
    ) {
        // The observer callbacks, including the navigator calls, run on the main thread.
        apiService?.registerPushNotification(map)
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnError { navigator?.onSuccess() }
            ?.subscribe(object : SingleObserver<String> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(s: String) {
                    // Builds a second request for all categories with the same token (an empty
                    // string when the map has none), os set to Const.ANDROID and push set to
                    // "all".
                    val pushAllMap = HashMap<String, String>()
                    pushAllMap["token"] = map["token"] ?: ""
                    pushAllMap["os"] = Const.ANDROID
                    pushAllMap["push"] = "all"
                    registerNotificationAll(pushAllMap)
                    // This does not wait for registerNotificationAll, whose own callbacks also
                    // call onSuccess, so navigator.onSuccess can arrive twice.
                    navigator?.onSuccess()
                }

                override fun onError(e: Throwable) {
                    // Retry the registration for all categories after a short delay
                    val handler = Handler(Looper.getMainLooper())
                    // The navigator already got onSuccess from doOnError. This posts the
                    // all-categories registration to the main looper 2000 ms later.
                    handler.postDelayed({
                        val pushAllMap = HashMap<String, String>()
                        pushAllMap["token"] = map["token"] ?: ""
                        pushAllMap["os"] = Const.ANDROID
                        pushAllMap["push"] = "all"
                        registerNotificationAll(pushAllMap)
                    }, 2000)
                }
            })
    }

    /**
     * Sends the map to registerPushNotificationNew. Both success and failure end in
     * navigator.onSuccess: success through the observer, failure through doOnError. The response
     * body is not read.
     */
    @SuppressLint("CheckResult")
    fun registerNotificationNew(map: HashMap<String, String>) {
        apiService?.registerPushNotificationNew(map)
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnError { navigator?.onSuccess() }
            ?.subscribe(object : SingleObserver<Model.selectedNotificationResult> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(selectedNotificationResult: Model.selectedNotificationResult) {
                    navigator?.onSuccess()
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Same shape as registerNotificationNew but calls registerAllCat. Any outcome reports
     * navigator.onSuccess, and the observer's onError adds nothing.
     */
    @SuppressLint("CheckResult")
    fun registerNotificationAll(map: HashMap<String, String>) {
        apiService?.registerAllCat(map)
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnError {
                navigator?.onSuccess()
            }
            ?.subscribe(object : SingleObserver<Model.selectedNotificationResult> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(selectedNotificationResult: Model.selectedNotificationResult) {
                    navigator?.onSuccess()
                }

                override fun onError(e: Throwable) {
                }
            })
    }

}
