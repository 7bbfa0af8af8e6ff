package com.briterio.webview.view

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.briterio.base.R

/**
 * Shows the web page of the "WebviewFragment.URL" argument.
 */
class WebviewFragment : Fragment(R.layout.webview_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progressbar = view.findViewById<View>(R.id.progressbar)
        view.findViewById<WebView>(R.id.webview).apply {
            // WebView has both of these off by default. Pages that rely on scripts or DOM storage
            // need them.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // The progress bar is never shown again, so later navigations run without it.
                    progressbar.visibility = View.GONE
                }
            }
            // A recreated screen goes back to the page that the user had reached.
            if (savedInstanceState?.let { restoreState(it) } == null) requireArguments().getString(ARG_URL)?.let { loadUrl(it) }
        }
    }

    /**
     * Saves the WebView's history for restoreState. If there is no view, nothing is saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        view?.findViewById<WebView>(R.id.webview)?.saveState(outState)
    }

    companion object {
        private const val ARG_URL = "WebviewFragment.URL"

        /** Web addresses open in the app; other schemes are left to other apps. */
        fun supportsOpeningInWebview(uri: String) = uri.startsWith("https://") || uri.startsWith("http://")
    }
}
