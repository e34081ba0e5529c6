/*
 * Shows a single video page in a WebView, loading the URL passed under the "video_url" argument
 * and setting the toolbar title. Links opened from that page keep loading inside the same WebView.
 */
package com.pelvebex.ui.main.home.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelvebex.R
import com.pelvebex.ui.base.BaseFragment
import com.pelvebex.ui.main.MainActivity

class VideoDetailFragment : BaseFragment() {

    /**
     * baseActivity must already be set here, since the title string is read through it with !!.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as MainActivity).setToolbar(baseActivity!!.getString(R.string.video_detail), true, false)
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_video_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {

        // A missing argument loads an empty string instead of failing.
        view!!.findViewById<WebView>(R.id.videoWV).loadUrl(arguments?.getString("video_url") ?: "")

        view!!.findViewById<WebView>(R.id.videoWV).webChromeClient = object : WebChromeClient() {}

        view!!.findViewById<WebView>(R.id.videoWV).webViewClient = object : WebViewClient() {
            // Loading the URL here and returning true keeps every navigation inside this WebView
            // rather than letting the system choose another handler.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url ?: "")
                return true
            }
        }
    }
}
