package com.pelvebex.util

/**
 * Process-wide channel from the screens to the main activity (drawer updates, intros). One shared
 * instance holds a single listener; with none set, updates are dropped.
 */
class OnCallbackReceived {
    companion object {
        @JvmField
        val instance = OnCallbackReceived()

        fun getInstance() = instance
    }

    var listener: onUpdateInterface? = null

    fun onUpdate(vararg objects: Any?) {
        listener?.onUpdate(*objects)
    }

    interface onUpdateInterface {
        fun onUpdate(vararg objects: Any?)
    }
}
