/*
 * Shows the page named by the "url" fragment argument in a WebView, with the swipe-refresh layout
 * used only as a loading spinner. onCreateView inflates once and keeps the binding, and initUI
 * runs on each onViewCreated. initUI starts the spinner, configures the WebView, sets the toolbar,
 * loads the URL and installs the clients. When the page finishes, the spinner stops and the
 * refresh layout is disabled.
 */
package com.pelvebex.ui.main.home.news.news_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.pelvebex.R
import com.pelvebex.databinding.FragmentPhotoGalleryBinding
import com.pelvebex.ui.base.BaseFragment
import com.pelvebex.ui.main.MainActivity

class WebViewFragment: BaseFragment() {
    private var binding: FragmentPhotoGalleryBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A recreated view reuses the kept binding rather than inflating a new view tree.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_gallery, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {

        // Show the loading indicator until the page has finished loading
        binding?.refreshSRL?.isRefreshing = true

        // Configures the WebView's settings before loading a URL.
        binding?.dataWV?.settings?.let {
            it.loadsImagesAutomatically = true
            it.javaScriptEnabled = true
            it.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }

        //disable horizontal scroll
        binding?.dataWV?.isHorizontalScrollBarEnabled = false
        binding?.dataWV?.isHorizontalFadingEdgeEnabled = false

        //set background transparent
        binding?.dataWV?.setBackgroundColor(
            ContextCompat.getColor(
                baseActivity!!,
                android.R.color.transparent
            )
        )

        (activity as MainActivity).setToolbar("", true, true)
        arguments?.let {
            // orEmpty turns a missing url into a non-null string; when arguments is null, no load
            // is started at all.
            binding?.dataWV?.loadUrl(it.getString("url").orEmpty())
        }
        // This WebChromeClient overrides nothing, so every chrome callback keeps its default
        // behavior.
        binding?.dataWV?.webChromeClient = object: WebChromeClient(){

        }
        binding?.dataWV?.webViewClient = object: WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding?.refreshSRL?.isRefreshing = false
                // Disabling the layout after stopping it keeps the user from pulling down to show
                // the spinner again once loading is done.
                binding?.refreshSRL?.isEnabled = false
            }
        }
    }
}
