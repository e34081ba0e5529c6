/*
 * Callback through which an error message is passed back to its owner.
 */
package com.pelvebex.ui.main.dialog.dialogClick.personalize

interface PersonalizeNavigator {
    fun onError(message: String)
}
