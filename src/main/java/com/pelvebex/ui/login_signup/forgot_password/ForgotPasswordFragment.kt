/*
 * Screen where the user types an email to reset the password. The view is inflated once and kept
 * in binding. onViewCreated then makes this fragment the click handler and hands itself to the
 * view model as its navigator, together with the services. A click on submitBT validates the
 * trimmed email and, if it passes, shows the progress dialog and starts resetPassword. The answer
 * comes back through onError and onSuccess.
 */
package com.pelvebex.ui.login_signup.forgot_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.pelvebex.R
import com.pelvebex.databinding.FragmentForgotPasswordBinding
import com.pelvebex.ui.base.BaseFragment
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.util.ClickHandler
import com.pelvebex.util.extensions.checkString

/**
 * Asks the paywall API to reset the password of the typed email, then goes back to the login
 * screen.
 */
class ForgotPasswordFragment : BaseFragment(), ForgotPasswordNavigator, ClickHandler {
    private var binding: FragmentForgotPasswordBinding? = null
    private var mViewModel: ForgotPasswordViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {
        // Later calls reuse the same views, and the text in them, instead of inflating again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        binding?.handleClick = this
        initViewModel()
        (activity as MainActivity).setToolbar(getString(R.string.forgot_your_password), true, false)
    }

    private fun initViewModel() {
        // The view model is scoped to this fragment; setData runs on each view setup so that it
        // points at the current screen and services.
        mViewModel = ViewModelProviders.of(this).get(ForgotPasswordViewModel::class.java)
        mViewModel?.setData(this, mApiService, store)
    }

    /**
     * Back to the login screen, which opened this one.
     */
    override fun onSuccess() {
        baseActivity?.stopProgressDialog()
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onError(message: String) {
        baseActivity?.stopProgressDialog()
        // Also called with the server's message for every answer, success included, so that
        // message is always shown as a toast.
        showToastOne(message)
    }

    /**
     * Repeats the request with whatever the field holds now.
     */
    override fun hitRetryApi() {
        super.hitRetryApi()
        baseActivity?.showProgressDialog()
        mViewModel?.resetPassword(binding!!.emailET.checkString())
    }

    override fun onHandleClick(vararg data: Any?) {
        baseActivity?.hideSoftKeyboard()
        // The first argument must be the clicked View.
        if (data.isNotEmpty()) {
            when ((data[0] as View).id) {
                R.id.submitBT -> {
                    val email = binding!!.emailET.checkString()
                    // isValid reports its own failure through onError, so a false result needs
                    // nothing more here.
                    if (mViewModel?.isValid(email, baseActivity) == true) {
                        // onSuccess or onError closes the progress dialog.
                        baseActivity?.showProgressDialog()
                        mViewModel?.resetPassword(email)
                    }
                }
            }
        }
    }
}
