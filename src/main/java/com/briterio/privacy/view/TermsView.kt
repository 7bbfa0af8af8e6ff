/*
 * A transparent WebView with JavaScript enabled whose client redirects link taps. URLs starting
 * with http that WebviewActivity supports open there, other schemes go to whichever app handles
 * ACTION_VIEW, and everything else keeps loading in this view. bind wraps the given HTML fragment
 * with the asset stylesheet and loads it with the asset folder as base URL.
 */
package com.briterio.privacy.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import co.novemberfive.android.collections.bindable.view.IBindableView
import co.novemberfive.android.utils.StorageUtils
import com.briterio.webview.view.WebviewActivity

/**
 * Web view that displays the terms and conditions texts
 */
class TermsView : WebView, IBindableView<String> {

    constructor(context: Context) : super(context) {
        this.init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Fully transparent so the host layout's background shows through.
        setBackgroundColor(0x00000000)

        settings.apply {
            javaScriptEnabled = true
        }

        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request or URL falls through to false, so the WebView loads it itself.
                request?.url?.toString()?.let { url ->
                    if(url.startsWith("http")) {
                        // Unsupported http URLs are not intercepted and load inside this view.
                        if (WebviewActivity.supportsOpeningInWebview(url)) {
                            val intent = Intent(context, WebviewActivity::class.java)
                            intent.data = Uri.parse(url)
                            context.startActivity(intent, null)
                            return true
                        }
                    } else {
                        // Non-http schemes, e.g. a mailto link, are handed to an external app.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = request.url
                        // If no app handles the scheme, the exception is swallowed and returning
                        // false lets the WebView try the URL itself.
                        try {
                            context.startActivity(intent)
                            return true
                        } catch (ex: ActivityNotFoundException) {
                            // Do nothing.
                        }
                    }
                }
                return false
            }
        }
    }

    /**
     * Layout settings are reapplied on every bind. The string is inserted raw into the body, so it
     * must be HTML body content.
     */
    override fun bind(string: String) {
        settings.apply {
            setSupportZoom(false)
            setDisplayZoomControls(false)
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }

        //Load CSS
        var css = "<html><head><style type=\"text/css\">"
        // The stylesheet is read from assets on each call and inlined into the head.
        css += StorageUtils.readAsset(context, "styles.css")

        css += "</style></head><body>"

        //load HTML
        val html = css + string + "</body></html>"
        // The asset base URL lets relative references in the content resolve against the app's
        // assets.
        loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
    }
}
