/*
 * Requests the notification list for a device token and OS on an IO thread, and delivers the
 * outcome to the navigator on the main thread. A successful response goes through onApiSuccess,
 * which checks its status before passing the posts on.
 */
package com.pelvebex.ui.main.dialog.dialogClick.notification

import com.pelvebex.data.model.Model
import com.pelvebex.ui.base.BaseViewModel
import com.pelvebex.util.Const

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class NotificationViewModel : BaseViewModel<NotificationNavigator>() {

    fun getNotifications(token: String, os: String) {
        apiService?.getNotificationList(token, os)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : SingleObserver<Model.CatResult> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onSuccess(data: Model.CatResult) = onApiSuccess(data)

                    override fun onError(e: Throwable) {
                        // Failures are reported twice: the throwable first, then its message if it
                        // has one.
                        navigator?.onApiError(e)
                        e.message?.let { navigator?.onError(it) }
                    }
                })
    }

    /**
     * After the base handling, a CatResult whose status equals STATUS_OK forwards its resp list.
     * Any other status, including null, reports its msg through onError, and both resp and msg are
     * force-unwrapped.
     */
    override fun onApiSuccess(result: Any) {
        super.onApiSuccess(result)
        if (result is Model.CatResult) {
            if (result.status != null && result.status == Const.STATUS_OK) {
                navigator?.onSuccess(result.resp!!)
            } else
                run { navigator?.onError(result.msg!!) }
        }

    }

}
