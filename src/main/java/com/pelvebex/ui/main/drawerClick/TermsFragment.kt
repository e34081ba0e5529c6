/*
 * Loads a static text page through TermsViewModel and shows it as HTML in a WebView. onViewCreated
 * runs initUI, which sets up the WebView, creates the view model, and reads the title and type
 * arguments. It then calls hitStaticPageApi, which shows a progress dialog and requests the page
 * for pageType. The view model reports back to this fragment as TermsNavigator, and both onSuccess
 * and onError close the dialog. hitRetryApi repeats the same request.
 */
package com.pelvebex.ui.main.drawerClick

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.pelvebex.R
import com.pelvebex.data.model.StaticPageData
import com.pelvebex.databinding.FragmentTermsBinding
import com.pelvebex.ui.base.BaseFragment
import com.pelvebex.ui.main.MainActivity

class TermsFragment : BaseFragment(), TermsNavigator {

    private var mViewModel: TermsViewModel? = null
    private var binding: FragmentTermsBinding? = null
    /**
     * Holds the page type from arguments; 0 until initUI reads it.
     */
    private var pageType: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_terms,
                    container,
                    false
                )
        }
        return binding?.root
    }

    private fun initUI() {
        binding?.dataWV?.settings?.loadsImagesAutomatically = true
        binding?.dataWV?.settings?.javaScriptEnabled = true
        binding?.dataWV?.settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding?.dataWV?.isHorizontalScrollBarEnabled = false
        binding?.dataWV?.isHorizontalFadingEdgeEnabled = false
        binding?.dataWV?.setBackgroundColor(
            ContextCompat.getColor(
                baseActivity!!,
                android.R.color.transparent
            )
        )
        // Must run before hitStaticPageApi, or mViewModel is null and the request is skipped.
        initViewModel()
        (activity as MainActivity).setToolbar(arguments?.getString("title")!!, true, false)
        // Bundle.getInt returns 0 for a missing key; the !! throws only when arguments is null.
        pageType = arguments?.getInt("type")!!
        hitStaticPageApi()
    }


    private fun hitStaticPageApi() {
        baseActivity?.showProgressDialog()
        mViewModel?.getStaticData(pageType)
    }
    private fun initViewModel() {
        // The view model is scoped to this fragment, so the same instance survives configuration
        // changes.
        mViewModel = ViewModelProviders.of(this).get(TermsViewModel::class.java)
        mViewModel?.setData(this, mApiService, store)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    /**
     * Retry reuses the stored pageType.
     */
    override fun hitRetryApi() {
        super.hitRetryApi()
        hitStaticPageApi()
    }

    override fun onError(message: String) {
        super.onError(message)
        baseActivity?.stopProgressDialog()
    }

    /**
     * Newlines become line breaks because HTML collapses them; for example "a\nb" becomes
     * "a<br>b".
     */
    override fun onSuccess(data: StaticPageData) {
        baseActivity?.stopProgressDialog()
        val repText: String = data.termContent.replace("\n", "<br>")
        // A null base URL loads the text as inline HTML with no page address.
        binding?.dataWV?.loadDataWithBaseURL(null, repText, "text/html", "utf-8", null)
    }

    override fun onApiError(e: Throwable) {
        super.onApiError(e)
    }
}
