package com.pelvebex.ui.login_signup.forgot_password

import com.pelvebex.ui.base.BaseNavigator

/**
 * The screen implements this and passes itself to its view model through setData.
 */
interface ForgotPasswordNavigator : BaseNavigator {
    fun onSuccess()
}
