/*
 * Adds to BaseNavigator the success callback carrying a loaded StaticPageData.
 */
package com.pelvebex.ui.main.drawerClick

import com.pelvebex.data.model.StaticPageData
import com.pelvebex.ui.base.BaseNavigator

interface TermsNavigator : BaseNavigator {
    fun onSuccess(data: StaticPageData)
}
