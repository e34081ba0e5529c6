/*
 * Shows the sign-up screen and sends its name, email and password to SignUpViewModel. The fragment
 * builds the view model in onViewCreated and hands itself in as the navigator. Clicks from the
 * data-bound layout come through onHandleClick, where the sign-up button validates the fields,
 * shows a progress dialog and starts the request. The view model answers through the navigator
 * callbacks: onError stops the dialog and shows a toast, while onSuccess stops it, posts a drawer
 * update and swaps in HomeFragment. Focus changes restyle each input, and hitRetryApi re-sends the
 * request with the current field values.
 */
package com.pelvebex.ui.login_signup.signup

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.pelvebex.R
import com.pelvebex.databinding.FragmentSignupBinding
import com.pelvebex.ui.base.BaseFragment
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.ui.main.home.HomeFragment
import com.pelvebex.util.ClickHandler
import com.pelvebex.util.Const
import com.pelvebex.util.OnCallbackReceived
import com.pelvebex.util.custom.LightTextView
import com.pelvebex.util.extensions.replaceFragmentWithTag
import com.pelvebex.util.extensions.checkString

class SignUpFragment : BaseFragment(),SignUpNavigator, View.OnFocusChangeListener, ClickHandler {

    /**
     * Created in initViewModel, so it stays null until onViewCreated has run; callers use safe
     * calls or a null check.
     */
    private var mViewModel: SignUpViewModel?=null
    private var binding: FragmentSignupBinding? = null
    /**
     * Shared callback object; onSuccess posts Const.UPDATE_DRAWER through it.
     */
    private val mCallback = OnCallbackReceived.getInstance()



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for onCreateOptionsMenu to be called, which inflates subscribe_menu.
        setHasOptionsMenu(true)
        // Runs after onCreateView, so the binding that initUI uses already exists.
        initUI()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The binding is kept so the same view is reused when the fragment comes back
        if (binding == null)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup, container, false)
        return binding?.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.subscribe_menu, menu)
    }

    private fun initUI() {
        initViewModel()
        initFocusListener()
        // onHandleClick expects the tapped view as its first argument and reads its id to pick the
        // action.
        binding?.handleClick = this

        (activity as MainActivity).setToolbar(getString(R.string.signup),true,false)
    }

    private fun initFocusListener() {
        binding?.passwordET?.onFocusChangeListener = this
        binding?.emailET?.onFocusChangeListener = this
        binding?.nameET?.onFocusChangeListener = this
    }

    private fun initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment; setData then gives
        // it this navigator along with mApiService and store.
        mViewModel = ViewModelProviders.of(this).get(SignUpViewModel::class.java)
        mViewModel?.setData(this, mApiService, store)
    }

    /**
     * Also receives failed-validation messages and the server message from
     * SignUpViewModel.onApiSuccess, so a toast appears even when sign-up succeeds.
     */
    override fun onError(message: String) {
        baseActivity?.stopProgressDialog()
        showToastOne(message)
    }

    /**
     * Runs after onError has already shown the server message, then posts the drawer update and
     * replaces this screen with HomeFragment in R.id.container.
     */
    override fun onSuccess() {
        baseActivity?.stopProgressDialog()
        mCallback.onUpdate(Const.UPDATE_DRAWER)
        (activity as MainActivity).replaceFragmentWithTag(HomeFragment(),R.id.container)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Focused fields lose their icon and get a highlighted border
        when(v?.id)
        {
            R.id.emailET->{
                if(hasFocus)
                {
                    binding?.emailET?.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                    binding?.emailET?.background= ContextCompat.getDrawable(baseActivity!!,R.drawable.blue_stroke_drawable)
                }

                else {

                    binding?.emailET?.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_email,0,0,0)
                    binding?.emailET?.background= ContextCompat.getDrawable(baseActivity!!,R.drawable.edittext_bg)
                }
            }
            R.id.passwordET->{
                if(hasFocus)
                {
                    binding?.passwordET?.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                    binding?.passwordET?.background= ContextCompat.getDrawable(baseActivity!!,R.drawable.blue_stroke_drawable)
                }

                else {

                    binding?.passwordET?.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_password,0,0,0)
                    binding?.passwordET?.background= ContextCompat.getDrawable(baseActivity!!,R.drawable.edittext_bg)
                }
            }

            R.id.nameET->{
                if(hasFocus)
                {
                    binding?.nameET?.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                    binding?.nameET?.background= ContextCompat.getDrawable(baseActivity!!,R.drawable.blue_stroke_drawable)
                }

                else {

                    binding?.nameET?.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_password,0,0,0)
                    binding?.nameET?.background= ContextCompat.getDrawable(baseActivity!!,R.drawable.edittext_bg)
                }
            }
        }
    }

    /**
     * Re-sends the request with whatever the fields hold now, without calling isValid again;
     * super.hitRetryApi runs before the dialog is shown.
     */
    override fun hitRetryApi() {
        super.hitRetryApi()
        baseActivity?.showProgressDialog()
        if(mViewModel!=null) {
            val email= binding!!.emailET.checkString()
            val password= binding!!.passwordET.checkString()
            val name= binding!!.nameET.checkString()

            mViewModel?.signup(email, password, name)
        }
    }

    /**
     * The keyboard is hidden on every call, even when data is empty; data[0] must be a View or the
     * cast throws.
     */
    override fun onHandleClick(vararg data: Any?) {
        baseActivity?.hideSoftKeyboard()
        if(data.isNotEmpty())
        {
            when(((data[0]) as View).id)
            {
                // Toggles between showing and masking the password
                R.id.showTV->{
                    // The label text doubles as the state: if it reads the show string the
                    // password is masked, so a null transformation reveals it and the label
                    // switches to hide; otherwise masking is restored.
                    if ((requireView().findViewById<LightTextView>(R.id.showTV)).text.toString() == baseActivity?.getString(R.string.show)) {
                        binding?.passwordET?.transformationMethod = null
                        binding?.showTV?.text = baseActivity?.getString(R.string.hide)
                    } else {
                        binding?.passwordET?.transformationMethod = PasswordTransformationMethod()
                        binding?.showTV?.text = baseActivity?.getString(R.string.show)
                    }
                }

                R.id.signUpBT->{
                    // isValid reports the first failing field through onError itself, so a false
                    // result needs no further handling here.
                    val isValid:Boolean?= mViewModel?.isValid(binding!!.emailET.checkString(),binding!!.passwordET.checkString(),binding!!.nameET.checkString(),
                        baseActivity
                    )

                    if(isValid!!)
                    {
                        // This dialog is closed by onError or onSuccess, which the view model
                        // calls when the request finishes.
                        baseActivity?.showProgressDialog()
                        if(mViewModel!=null) {
                            val email= binding!!.emailET.checkString()
                            val password= binding!!.passwordET.checkString()
                            val name= binding!!.nameET.checkString()

                            // Arguments go in email, password, name order; the view model reorders
                            // them for onSignUp.
                            mViewModel?.signup(email, password, name)
                        }

                    }
                }
            }
        }
    }





}
