/*
 * Fetches one static page, chosen by mapping a page index through Const.DRAWER_TYPE, runs the
 * request on an IO thread and reports the outcome to the navigator on the main thread.
 */
package com.pelvebex.ui.main.drawerClick

import com.pelvebex.data.model.Model
import com.pelvebex.data.remote.ApiService
import com.pelvebex.ui.base.BaseViewModel
import com.pelvebex.util.Const

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TermsViewModel : BaseViewModel<TermsNavigator>() {

    /**
     * pageType must be a valid index into Const.DRAWER_TYPE; when apiService is null the safe-call
     * chain skips the request and the navigator hears nothing.
     */
    fun getStaticData(pageType: Int){
        apiService
            ?.getStaticData(Const.DRAWER_TYPE[pageType])
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<Model.StaticPageResult> {
                override fun onSubscribe(d: Disposable) {
                    // Registers the subscription in disposables alongside the model's other
                    // subscriptions.
                    disposables.add(d)
                }

                override fun onSuccess(result: Model.StaticPageResult) {
                    onApiSuccess(result)
                }

                override fun onError(e: Throwable) {
                    // The raw throwable goes out first; the message text follows only when it is
                    // non-null.
                    navigator?.onApiError(e)
                    e.message?.let { navigator?.onError(it) }
                }
            })
    }

    override fun onApiError(t: Throwable) {
        navigator?.onApiError(t)
    }

    fun onApiSuccess(result: Model.StaticPageResult) {
        // A delivered response can still report failure: only Const.STATUS_OK passes resp on, and
        // any other status sends msg to onError.
        if (result.status == Const.STATUS_OK){
            navigator?.onSuccess(result.resp)
        }else{
            navigator?.onError(result.msg)
        }
    }
}
