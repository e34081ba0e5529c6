/*
 * Runs the saved-post and offline-post operations of SavedDataDao off the main thread with RxJava
 * and reports each result on the main thread through a DataBaseCallback. One process-wide instance
 * holds the database, which setDatabase must supply before any operation does work. Writes are
 * wrapped in Completable.fromAction and report onSuccess or onError; reads use the DAO's Single
 * results and report through fetchList with a Const tag naming the kind of result;
 * deleteOfflinePosts reports its outcome as a Boolean through fetchList instead.
 */
package com.pelvebex.data.local

import com.pelvebex.data.model.CategoryData
import com.pelvebex.util.Const

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RoomUtils private constructor() {

    companion object {
        private var instance: RoomUtils? = null

        fun getInstance(): RoomUtils {
            if (instance == null) {
                instance = RoomUtils()
            }
            return instance as RoomUtils
        }
    }

    /**
     * Null until setDatabase runs; while null, writes complete without touching storage and still
     * report success, and reads start nothing and never call back.
     */
    private var database: AppDataBase? = null
    /**
     * The latest caller's callback. Each operation reports to the callback it was given, so an
     * earlier operation still running does not report to a newer caller.
     */
    private var mdataBaseCallback: DataBaseCallback? = null

    fun setDatabase(database: AppDataBase) {
        this.database = database
    }

    fun savePost(data: CategoryData, dataBaseCallback: DataBaseCallback) {
        mdataBaseCallback = dataBaseCallback

        // subscribeOn makes the insert run on the io scheduler whatever its place in the chain,
        // and observeOn moves the callback to the main thread, so the caller may touch views in
        // it.
        Completable.fromAction {
            database?.savedDao()?.insert(data)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : CompletableObserver {
                override fun onComplete() {
                    dataBaseCallback.onSuccess()
                }

                override fun onError(e: Throwable) {
                    dataBaseCallback.onError(e)
                }
                override fun onSubscribe(d: Disposable) {}
            })
    }

    fun deletePost(postId: Int?, dataBaseCallback: DataBaseCallback) {
        mdataBaseCallback = dataBaseCallback

        Completable.fromAction {
            // A null postId skips the delete but the Completable still completes, so the caller
            // gets onSuccess.
            postId?.let { database?.savedDao()?.delete(it) }
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : CompletableObserver {
                override fun onComplete() {
                    dataBaseCallback.onSuccess()
                }

                override fun onError(e: Throwable) {
                    dataBaseCallback.onError(e)
                }
                override fun onSubscribe(d: Disposable) {}
            })
    }

    fun getSavedList(dataBaseCallback: DataBaseCallback) {
        mdataBaseCallback = dataBaseCallback
        database?.savedDao()?.getAll()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<List<CategoryData>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(savedList: List<CategoryData>) {
                    // fetchList receives Const.LIST_TYPE first and the list second; getAll returns
                    // every row of the table, offline posts included, highest mID first.
                    dataBaseCallback.fetchList(Const.LIST_TYPE, savedList)
                }

                override fun onError(e: Throwable) {
                    dataBaseCallback.onError(e)
                }
            })
    }

    fun getPostExist(postId: Int?, dataBaseCallback: DataBaseCallback) {
        mdataBaseCallback = dataBaseCallback
        // A null postId returns at once with no callback at all.
        if (postId == null) return
        database?.savedDao()?.getPost(postId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<CategoryData> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(savedPost: CategoryData) {
                    dataBaseCallback.fetchList(Const.SINGLE_DATA, savedPost)
                }

                // A post that is not saved arrives here, since Room fails a Single query that
                // finds no row rather than emitting null.
                override fun onError(e: Throwable) {
                    dataBaseCallback.onError(e)
                }
            })
    }

    fun saveOfflinePosts(data: List<CategoryData>, dataBaseCallback: DataBaseCallback) {
        mdataBaseCallback = dataBaseCallback

        Completable.fromAction {
            // Rows that clash with existing ones replace them, per the DAO's REPLACE strategy.
            database?.savedDao()?.saveOfflinePosts(data)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : CompletableObserver {
                override fun onComplete() {
                    dataBaseCallback.onSuccess()
                }

                override fun onError(e: Throwable) {
                    dataBaseCallback.onError(e)
                }
                override fun onSubscribe(d: Disposable) {}
            })
    }

    fun getOfflinePosts(postType: Int?, dataBaseCallback: DataBaseCallback) {
        mdataBaseCallback = dataBaseCallback
        // A null postType returns with no callback.
        if (postType == null) return
        database?.savedDao()?.getOfflinePosts(postType)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<List<CategoryData>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(savedList: List<CategoryData>) {
                    dataBaseCallback.fetchList(Const.OFFLINE_POSTS, savedList)
                }

                override fun onError(e: Throwable) {
                    dataBaseCallback.onError(e)
                }
            })
    }

    fun deleteOfflinePosts(type: Int?, dataBaseCallback: DataBaseCallback) {
        mdataBaseCallback = dataBaseCallback

        Completable.fromAction {
            type?.let { database?.savedDao()?.deleteOfflinePosts(it) }
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : CompletableObserver {
                override fun onComplete() {
                    // Success and failure both arrive through fetchList as
                    // Const.DELETE_OFFLINE_POST with true or false, never through onSuccess or
                    // onError.
                    dataBaseCallback.fetchList(Const.DELETE_OFFLINE_POST, true)
                }

                override fun onError(e: Throwable) {
                    dataBaseCallback.fetchList(Const.DELETE_OFFLINE_POST, false)
                }

                override fun onSubscribe(d: Disposable) {

                }

            })

    }

    /**
     * fetchList takes a Const tag first and the payload after it: a list, one CategoryData, or a
     * Boolean.
     */
    interface DataBaseCallback {
        fun fetchList(vararg list: Any?)
        fun onError(e: Throwable)
        fun onSuccess()
    }
}
