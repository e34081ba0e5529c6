package com.pelvebex.util

class GetDataOnClick {
    companion object {
        /**
         * One shared instance holds a single listener, and setDialogListener replaces any earlier
         * one.
         */
        val instance = GetDataOnClick()
    }

    private var dialogInterface: dialogListInterface? = null

    fun setDialogListener(dialogInterface: dialogListInterface) {
        this.dialogInterface = dialogInterface
    }

    /**
     * Forwards the clicked item data to the registered listener, each value as its own argument.
     */
    fun onDialogListClick(vararg objects: Any) {
        // With no listener registered, the click is dropped.
        dialogInterface?.onDialogListClick(*objects)
    }

    /**
     * Notifier for dialog Item click listener.
     */
    interface dialogListInterface {
        /**
         * Called when an item of the dialog list is clicked.
         */
        fun onDialogListClick(vararg objects: Any)
    }
}
