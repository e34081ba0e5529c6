/*
 * Runs the login screen: it shows email and password fields, validates them through LoginViewModel
 * and starts a login request. The binding is inflated once and kept, while onViewCreated re-runs
 * initUI each time. initUI wires the click handler, the view model, the toolbar, the focus
 * listeners and two tappable text spans. Results come back through the LoginNavigator callbacks,
 * which close the progress dialog. On success the fragment asks for a drawer refresh and replaces
 * itself with HomeFragment; on error it shows a toast, and hitRetryApi sends the same request
 * again.
 */
package com.pelvebex.ui.login_signup.login

import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.pelvebex.R
import com.pelvebex.databinding.FragmentLoginBinding
import com.pelvebex.ui.base.BaseFragment
import com.pelvebex.ui.login_signup.forgot_password.ForgotPasswordFragment
import com.pelvebex.ui.login_signup.signup.SignUpFragment
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.ui.main.home.HomeFragment
import com.pelvebex.util.ClickHandler
import com.pelvebex.util.Const
import com.pelvebex.util.OnCallbackReceived
import com.pelvebex.util.custom.LightTextView
import com.pelvebex.util.extensions.checkString
import com.pelvebex.util.extensions.replaceFragmentWithName
import com.pelvebex.util.extensions.replaceFragmentWithTag

class LoginFragment : BaseFragment(), View.OnFocusChangeListener, LoginNavigator, ClickHandler {
    private var binding: FragmentLoginBinding? = null
    private var mViewModel: LoginViewModel? = null
    private val mCallback = OnCallbackReceived.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {
        // The binding is inflated only once, so when the view is rebuilt (for example on return
        // from the back stack) the same views come back with their typed text.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        binding?.handleClick = this@LoginFragment
        initViewModel()
        setToolBar()
        initListener()
        forgotSpannableFunctionality()
        registerSpanFunctionality()
    }

    private fun initListener() {
        binding?.passwordET?.onFocusChangeListener = this
        binding?.emailET?.onFocusChangeListener = this
    }

    private fun setToolBar() {
        (activity as MainActivity).setToolbar(getString(R.string.login_signup), true, false)

    }

    private fun initViewModel() {
        // The view model is scoped to this fragment. setData hands it this navigator and the API
        // service, and it must run before any login call, which initUI makes sure of.
        mViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        mViewModel?.setData(this, mApiService, store)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // This path validates and logs in without showing the progress dialog, unlike
        // onHandleClick; onSuccess and onError still call stopProgressDialog.
        if (v.id == R.id.loginBT) {

            if (mViewModel?.isValid(binding?.emailET?.text.toString(), binding?.passwordET?.text.toString(), baseActivity)!!) {
                mViewModel?.login(binding?.emailET?.text.toString(), binding?.passwordET?.text.toString())
            }
        }
    }

    private fun forgotSpannableFunctionality() {
        // The span below starts at index 12, so this string must be at least 12 characters long or
        // setSpan throws.
        val string = getString(R.string.forgot_your_password)

        val spannableString = SpannableString(string)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                hideSoftKeyboard()
                replaceFragmentWithName(activity as MainActivity, ForgotPasswordFragment(), R.id.container)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The default link underline is removed and the text is tinted with the primary
                // colour each time the span is drawn.
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(baseActivity!!, R.color.colorPrimary)
            }
        }
        // Only the text after the leading words is clickable
        spannableString.setSpan(clickableSpan, 12, string.length, 0)

        binding?.forgotTV?.text = spannableString
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan.
        binding?.forgotTV?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun registerSpanFunctionality() {
        // The span below starts at index 14, so this string must be at least 14 characters long.
        val string = getString(R.string.not_a_member_click_here_to_sign_up)

        val spannableString = SpannableString(string)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                hideSoftKeyboard()
                replaceFragmentWithName(activity as MainActivity, SignUpFragment(), R.id.container)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(baseActivity!!, R.color.colorPrimary)
            }
        }
        // Only the text after the leading words is clickable
        spannableString.setSpan(clickableSpan, 14, string.length, 0)

        binding?.registerTV?.text = spannableString
        binding?.registerTV?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onSuccess() {
        baseActivity?.stopProgressDialog()
        // The drawer is told to refresh before HomeFragment replaces the login screen.
        mCallback.onUpdate(Const.UPDATE_DRAWER)
        replaceFragmentWithTag(activity as MainActivity, HomeFragment(), R.id.container)
    }

    override fun onError(message: String) {
        baseActivity?.stopProgressDialog()
        showToastOne(message)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // A focused field drops its leading icon and gets the blue stroke background. When it
        // loses focus, its email or password icon and the default background come back.
        when (v?.id) {
            R.id.emailET ->
                if (hasFocus) {
                    binding?.emailET?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding?.emailET?.background = ContextCompat.getDrawable(baseActivity!!, R.drawable.blue_stroke_drawable)
                } else {
                    binding?.emailET?.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_email, 0, 0, 0)
                    binding?.emailET?.background = ContextCompat.getDrawable(baseActivity!!, R.drawable.edittext_bg)
                }
            R.id.passwordET -> if (hasFocus) {
                binding?.passwordET?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding?.passwordET?.background = ContextCompat.getDrawable(baseActivity!!, R.drawable.blue_stroke_drawable)
            } else {
                binding?.passwordET?.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_password, 0, 0, 0)
                binding?.passwordET?.background = ContextCompat.getDrawable(baseActivity!!, R.drawable.edittext_bg)
            }

        }
    }


    override fun hitRetryApi() {
        super.hitRetryApi()
        baseActivity?.showProgressDialog()
        // The retry reads the fields as they are now, so anything typed since the failure is sent.
        mViewModel?.login(binding!!.emailET.checkString(), binding!!.passwordET.checkString())
    }

    override fun onHandleClick(vararg data: Any?) {
        baseActivity?.hideSoftKeyboard()
        // The first vararg must be a View, or the cast throws; any other trailing arguments are
        // ignored.
        if (data.isNotEmpty()) {
            when ((data[0] as View).id) {
                R.id.loginBT -> {
                    val validation = mViewModel?.isValid(binding!!.emailET.checkString(),
                            binding!!.passwordET.checkString(), baseActivity)
                    // Only valid input shows the progress dialog, which onSuccess or onError later
                    // dismisses.
                    if (validation!!) {
                        baseActivity?.showProgressDialog()
                        mViewModel?.login(binding!!.emailET.checkString(), binding!!.passwordET.checkString())
                    }
                }
                R.id.showTV -> {
                    val showTV = view!!.findViewById<LightTextView>(R.id.showTV)
                    // The action follows the current label. If it reads "show", the transformation
                    // is removed and the password appears as plain text, and the label switches to
                    // "hide". Otherwise the dots come back and the label returns to "show".
                    if (showTV.text.toString() == baseActivity?.getString(R.string.show)) {
                        binding?.passwordET?.transformationMethod = null
                        binding?.showTV?.text = baseActivity?.getString(R.string.hide)
                    } else {
                        binding?.passwordET?.transformationMethod = PasswordTransformationMethod()
                        binding?.showTV?.text = baseActivity?.getString(R.string.show)
                    }
                }
            }
        }
    }
}
