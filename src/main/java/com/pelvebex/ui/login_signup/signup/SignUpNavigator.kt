/*
 * Callbacks SignUpViewModel uses to report a finished sign-up to its screen.
 */
package com.pelvebex.ui.login_signup.signup

import com.pelvebex.ui.base.BaseNavigator

interface SignUpNavigator: BaseNavigator{

    fun onSuccess()
}
