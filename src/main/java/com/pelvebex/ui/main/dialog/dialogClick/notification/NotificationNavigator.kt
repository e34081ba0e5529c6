/*
 * Callback that hands the fetched notification posts back to the screen.
 */
package com.pelvebex.ui.main.dialog.dialogClick.notification

import com.pelvebex.data.model.CategoryData
import com.pelvebex.ui.base.BaseNavigator

interface NotificationNavigator : BaseNavigator {
    fun onSuccess(data: List<CategoryData>)
}
