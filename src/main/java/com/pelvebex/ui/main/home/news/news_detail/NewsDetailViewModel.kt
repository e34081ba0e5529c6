/*
 * Requests a single post or a list of related posts from apiService on the IO scheduler and hands
 * the results to the navigator on the main thread. A single post passes through onApiSuccess,
 * which checks its status, while related posts go straight to the navigator's onSuccess. Any
 * Throwable from either request reaches onApiError, and when apiService is null neither call does
 * anything.
 */
package com.pelvebex.ui.main.home.news.news_detail

import com.pelvebex.data.model.Model
import com.pelvebex.ui.base.BaseViewModel
import com.pelvebex.util.Const
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class NewsDetailViewModel: BaseViewModel<NewsDetailNavigator>() {
    fun getNewsDetail(postId: Int, userId: String = "") {
        apiService?.getSinglePost(postId, userId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<Model.SinglePostResult> {
                override fun onSuccess(result: Model.SinglePostResult) {
                    onApiSuccess(result)
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    navigator?.onApiError(e)
                }

            })

    }

    fun getRelatedNews(category: String) {
        apiService?.getRelatedNews(category)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<Model.CatResult> {
                override fun onSuccess(result: Model.CatResult) {
                    // The response list and the ad's separate_ad value are forwarded without
                    // checking a status field.
                    navigator?.onSuccess(result.resp!!, result.ad.separate_ad)

                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    navigator?.onApiError(e)
                }

            })
    }

    fun onApiSuccess(result: Model.SinglePostResult) {
        // Any status other than Const.STATUS_OK sends the server message to onError; on success
        // the second onSuccess argument is fixed at 0.
        if (result.status == Const.STATUS_OK) {
            navigator?.onSuccess(result.resp, 0)
        } else {
            navigator?.onError(result.msg)
        }
    }
}
