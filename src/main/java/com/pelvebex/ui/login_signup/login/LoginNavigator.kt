/*
 * Extends BaseNavigator with a callback for a successful login.
 */
package com.pelvebex.ui.login_signup.login

import com.pelvebex.ui.base.BaseNavigator

interface LoginNavigator : BaseNavigator {
    fun onSuccess()
}
