/*
 * Shows the page at Const.PHOTO_URL in a WebView, with a swipe-refresh spinner as a loading
 * indicator. The binding is inflated once and its root is reused if the view is created again.
 * initUI runs from onViewCreated and sets up the WebView, the toolbar and the load. The
 * page-finished callback then ends and disables the spinner.
 */
package com.pelvebex.ui.main.drawerClick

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
import com.pelvebex.util.Const

class PhotoGalleryFragment : BaseFragment() {

    private var binding: FragmentPhotoGalleryBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps the existing binding when the view is recreated, so the inflated layout is used
        // again rather than rebuilt.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_photo_gallery,
                container, false
            )
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
    }

    private fun initUI() {
        // The spinner is turned on before loading starts, so it shows until onPageFinished clears
        // it.
        binding?.refreshSRL?.isRefreshing = true
        binding?.dataWV?.settings?.loadsImagesAutomatically = true
        binding?.dataWV?.settings?.javaScriptEnabled = true
        binding?.dataWV?.settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding?.dataWV?.isHorizontalScrollBarEnabled = false
        binding?.dataWV?.isHorizontalFadingEdgeEnabled = false
        // A transparent background lets the fragment's own background show behind the page;
        // baseActivity!! throws if it is null.
        binding?.dataWV?.setBackgroundColor(
            ContextCompat.getColor(
                baseActivity!!,
                android.R.color.transparent
            )
        )
        (activity as MainActivity).setToolbar("", true, true)
        binding?.dataWV?.loadUrl(Const.PHOTO_URL)
        binding?.dataWV?.webChromeClient = object : WebChromeClient() {
        }
        binding?.dataWV?.webViewClient = object : WebViewClient() {
            // Runs after each finished page load, including navigations inside the WebView.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding?.refreshSRL?.isRefreshing = false
                // Disabling the layout stops the user from pulling to refresh once the page is
                // shown.
                binding?.refreshSRL?.isEnabled = false
            }
        }
    }
}
