/*
 * Lists the callbacks the main view model uses to report finished actions and loaded category
 * lists.
 */
package com.pelvebex.ui.main

import com.pelvebex.data.model.CategoryTypeData
import com.pelvebex.ui.base.BaseNavigator

interface MainNavigator : BaseNavigator {
    fun onSuccess()
    fun onGetCategories(
        list: List<CategoryTypeData>,
        firstTime: Boolean
    )
}
