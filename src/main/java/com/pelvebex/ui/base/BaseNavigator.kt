/*
 * Callbacks through which a screen reports a message or a failed request.
 */
package com.pelvebex.ui.base

interface BaseNavigator {
    fun onError(message: String)
    fun onApiError(e: Throwable)
}
