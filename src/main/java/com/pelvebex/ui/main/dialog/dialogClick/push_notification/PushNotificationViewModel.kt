/*
 * Fetches push-notification category lists and the device's selected categories, and registers for
 * push, reporting results to a PushNotificationNavigator. The two fetch methods subscribe on the
 * io scheduler and deliver on the main thread. Both send successes into onApiSuccess, which
 * chooses a callback from the runtime type of the response. The two registration methods only
 * signal a bare navigator onSuccess(). Because apiService and navigator are nullable, a call is
 * skipped with no callback when apiService is unset, and results are dropped when navigator is
 * unset.
 */
package com.pelvebex.ui.main.dialog.dialogClick.push_notification

import com.pelvebex.data.model.Model.AllCategoryResult
import com.pelvebex.data.model.Model.selectedNotificationResult
import com.pelvebex.ui.base.BaseViewModel
import com.pelvebex.util.Const

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PushNotificationViewModel : BaseViewModel<PushNotificationNavigator>() {

  /*  get all Category List*/
    fun getAllCategories() {
        // On failure, onError passes the error to onApiError, then its message, if any, to the
        // navigator's onError.
        apiService?.getAllCategories()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<AllCategoryResult?> {
                override fun onSubscribe(d: Disposable) {}
                // The result goes through onApiSuccess, so getSelectedCategoryIds shares the same
                // status check and tag choice.
                override fun onSuccess(result: AllCategoryResult) {
                    onApiSuccess(result)
                }

                override fun onError(e: Throwable) {
                    navigator?.onApiError(e)
                    e.message?.let { navigator?.onError(it) }
                }
            })
    }

    /**
     * Forwards only the throwable, with no message.
     */
    override fun onApiError(t: Throwable) {
        navigator?.onApiError(t)
    }

    /**
     * Responses of any other type are ignored after the base call.
     */
    override fun onApiSuccess(result: Any) {
        super.onApiSuccess(result)
        if (result is AllCategoryResult) {
            // A response with a status other than STATUS_OK shows its msg through onError, not as
            // data.
            if (result.status == Const.STATUS_OK) {
                // The ALL_CATEGORY tag tells the navigator which list resp holds.
                navigator?.onSuccess(Const.ALL_CATEGORY, result.resp)
            } else {
                navigator?.onError(result.msg)
            }
        } else if (result is selectedNotificationResult) {
            // A selected-ids response is tagged SELECTED_CATEGORY, so one navigator callback
            // serves both requests.
            if (result.status == Const.STATUS_OK) {
                navigator?.onSuccess(Const.SELECTED_CATEGORY, result.resp)
            } else {
                navigator?.onError(result.msg)
            }
        }
    }

    /*get register push notification*/
    fun registerNotification(map: HashMap<String, String>) {
        // The request runs on a new thread with no observeOn, so the navigator callbacks also
        // arrive on that thread.
        apiService?.registerPushNotification(map)
            ?.subscribeOn(Schedulers.newThread())
            ?.doOnError {
                // a failed registration is still reported to the navigator as success
                it?.let { navigator?.onSuccess() }
            }?.subscribe(object : SingleObserver<String?> {
                override fun onSubscribe(d: Disposable) {}
                // The returned string is not read; only completion is signalled.
                override fun onSuccess(t: String) {
                    navigator?.onSuccess()
                }
                override fun onError(e: Throwable) {}
            })
    }

     /*get register push notification*/
    fun registerNotificationNew(map: HashMap<String, String>) {
        // Works like registerNotification but against the newer endpoint; its typed result is not
        // passed to onApiSuccess, so no SELECTED_CATEGORY callback follows.
        apiService?.registerPushNotificationNew(map)
            ?.subscribeOn(Schedulers.newThread())
            ?.doOnError {
                it?.let { navigator?.onSuccess() }
            }?.subscribe(object : SingleObserver<selectedNotificationResult> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(t: selectedNotificationResult) {
                    navigator?.onSuccess()
                }
                override fun onError(e: Throwable) {}
            })
    }

    /*get selected category ids*/
    fun getSelectedCategoryIds(token: String, os: String) {
        // The token and os values go to the API unchanged.
        apiService?.getSelectedPushIds(token, os)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<selectedNotificationResult?> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(result: selectedNotificationResult) {
                    onApiSuccess(result)
                }

                override fun onError(e: Throwable) {
                    navigator?.onApiError(e)
                    e.message?.let { navigator?.onError(it) }
                }
            })
    }
}
