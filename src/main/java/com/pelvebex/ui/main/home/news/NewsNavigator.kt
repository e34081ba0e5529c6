/*
 * Adds a callback that receives a successful category result.
 */
package com.pelvebex.ui.main.home.news

import com.pelvebex.data.model.Model
import com.pelvebex.ui.base.BaseNavigator

interface NewsNavigator : BaseNavigator {
    fun onSuccess(data: Model.CatResult)
}
