package com.pelvebex.util

/**
 * Process-wide channel that tells the home screen a post changed (e.g. unsaved), so the tab that
 * lists it can update. One shared instance holds a single listener.
 */
class OnUpdateData {
    companion object {
        private val instance = OnUpdateData()

        fun getInstance(): OnUpdateData {
            return instance
        }
    }

    private var updateInterface: onUpdateInterface? = null

    fun setOnUpdateListener(updateInterface: onUpdateInterface) {
        this.updateInterface = updateInterface
    }

    fun onUpdateData(postType: Int, postId: Int) {
        updateInterface?.onUpdateData(postType, postId)
    }

    interface onUpdateInterface {
        fun onUpdateData(postType: Int, postId: Int)
    }
}
