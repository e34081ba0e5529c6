package com.pelvebex.ui.main.home.search

import com.pelvebex.data.model.CategoryData
import com.pelvebex.ui.base.BaseNavigator

interface SearchNavigator : BaseNavigator {
    /**
     * totalCount is the response's total item count. currentpage is the page the server returned.
     */
    fun onSuccess(data: List<CategoryData>, totalCount: Int, currentpage: Int)
}
