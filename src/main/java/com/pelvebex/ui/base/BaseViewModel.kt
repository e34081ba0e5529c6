package com.pelvebex.ui.base

import androidx.lifecycle.ViewModel
import com.pelvebex.data.local.PrefStore
import com.pelvebex.data.remote.ApiService
import com.pelvebex.data.remote.ApiService3
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the screen (navigator) and the services a view model works with. The screen passes them in
 * through setData or setData3 each time its view is set up.
 */
open class BaseViewModel<N> : ViewModel() {

    var navigator: N? = null
    var apiService: ApiService? = null
    var apiService3: ApiService3? = null
    var prefStore: PrefStore? = null

    /** Requests still running when the screen's view model is cleared are disposed with it. */
    val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
    }

    fun setData(navigator: N, apiService: ApiService?, prefStore: PrefStore?) {
        this.navigator = navigator
        this.apiService = apiService
        this.prefStore = prefStore
    }

    fun setData3(navigator: N, apiService3: ApiService3?, prefStore: PrefStore?) {
        this.navigator = navigator
        this.apiService3 = apiService3
        this.prefStore = prefStore
    }

    open fun onApiSuccess(result: Any) {

    }

    open fun onApiError(t: Throwable) {

    }
}
