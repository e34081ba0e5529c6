/*
 * Fetches one page of category news on an IO thread and delivers the result on the main thread,
 * adding the subscription to the shared disposables. Results pass through onApiSuccess, which
 * sends a CatResult with OK status to the navigator's onSuccess and otherwise sends its message to
 * onError. Request failures go to onApiError.
 */
package com.pelvebex.ui.main.home.news

import com.pelvebex.data.model.Model
import com.pelvebex.ui.base.BaseViewModel
import com.pelvebex.util.Const
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

open class NewsViewModel : BaseViewModel<NewsNavigator>() {


    fun getHomeData(type: Int, page: Int) {
        // type indexes Const.HOME_TYPE, so it must lie within that array's range.
        getNews(Const.HOME_TYPE[type], page)
    }

    fun getNews(title: String, page: Int, type: String = "") {

        // If apiService is null, the safe calls skip the request entirely and no callback fires.
        apiService?.getCategoryData(title, type, page)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : SingleObserver<Model.CatResult> {
                    override fun onSuccess(result: Model.CatResult) {
                        onApiSuccess(result)
                    }

                    override fun onError(e: Throwable) {
                        navigator?.onApiError(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                })

    }


    override fun onApiSuccess(result: Any) {
        if (result is Model.CatResult) {
            // A null status counts as failure, and msg is then asserted non-null.
            if (result.status == null || result.status != Const.STATUS_OK) {
                navigator?.onError(result.msg!!)
            } else {
                navigator?.onSuccess(result)
            }
        }
    }

}
