/*
 * Adds a vararg success callback to BaseNavigator for this screen.
 */
package com.pelvebex.ui.main.dialog.dialogClick.push_notification

import com.pelvebex.ui.base.BaseNavigator

interface PushNotificationNavigator: BaseNavigator{

    fun onSuccess(vararg data: Any?)

}
