/*
 * Hosts WebviewFragment for the URL in the launch intent's data, and finishes at once when there
 * is none. supportsOpeningInWebview forwards to the fragment's check, so callers such as
 * RichTextWebView can test a URL before launching this screen.
 */
package com.briterio.webview.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.briterio.base.R

class WebviewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val data = intent.data
        if (data == null) {
            // Without a URL there is nothing to show, so the activity closes before inflating its
            // layout.
            finish()
            return
        }

        setContentView(R.layout.webview_activity)
        // A recreated activity keeps its restored fragment, with the page the user had reached.
        if (savedInstanceState != null) return

        val fragment = WebviewFragment().apply {
            arguments = bundleOf(
                "WebviewFragment.URL" to data.toString()
            )
        }
        // The fragment is added only on a fresh start; it fills the layout's content container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment)
            .commit()
    }

    companion object {
        fun supportsOpeningInWebview(uri: String) = WebviewFragment.supportsOpeningInWebview(uri)
    }
}
