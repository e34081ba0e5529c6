/*
 * Adds to the base navigator one callback taking two untyped, nullable results.
 */
package com.pelvebex.ui.main.home.news.news_detail

import com.pelvebex.ui.base.BaseNavigator

interface NewsDetailNavigator : BaseNavigator {
    fun onSuccess(data: Any?, adData: Any?)
}
