/*
 * Fetches one page of search results for a title on the IO scheduler and delivers the outcome on
 * the main thread to the SearchNavigator. A response with a missing or non-OK status goes to
 * onError with its msg. An OK one goes to onSuccess with its list, totalcount and currentpage. A
 * thrown error goes to onApiError.
 */
package com.pelvebex.ui.main.home.search

import com.pelvebex.data.model.Model
import com.pelvebex.ui.base.BaseViewModel
import com.pelvebex.util.Const

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

open class SearchViewModel : BaseViewModel<SearchNavigator>() {


    /**
     * get search posts apis
     * */
    fun getSearchNews(title: String, page: Int) {
        apiService?.getSearchNews(title, page)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : SingleObserver<Model.CatResult> {
                override fun onSuccess(result: Model.CatResult) {
                    onApiSuccess(result)
                }

                override fun onError(e: Throwable) {
                    navigator?.onApiError(e)
                }

                override fun onSubscribe(d: Disposable) {

                }
            })
    }

    override fun onApiSuccess(result: Any) {
        when (result) {
            is Model.CatResult -> {
                // A null status counts as failure just like a non-OK one. The fields used on each
                // path are force-unwrapped, so the response must carry them.
                if (result.status == null || result.status != Const.STATUS_OK) {
                    navigator?.onError(result.msg!!)
                } else {
                    // totalcount is passed as totalCount. The fragment compares it with the number
                    // of loaded items.
                    navigator?.onSuccess(
                        result.resp!!,
                        result.totalcount!!,
                        result.currentpage!!
                    )
                }
            }
        }
    }
}
