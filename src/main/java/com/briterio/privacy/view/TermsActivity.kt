/*
 * createIntent reads the policy URL from resources and sends it to WebviewActivity when that
 * activity supports it, and falls back to this activity otherwise. The fallback loads an
 * edition-specific policy page into a TermsView, shows a toolbar with no title and a back
 * indicator, and applies system insets to the root.
 */
package com.briterio.privacy.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.briterio.base.model.api.Api
import com.briterio.base.util.setSystemInsets
import com.briterio.base.view.CoreActivity
import com.briterio.privacy.R
import com.briterio.webview.view.WebviewActivity

/**
 * Activity to show the privacy policy to the user.
 */
class TermsActivity : CoreActivity() {

    companion object {

        fun createIntent(context: Context): Intent {
            val url = context.getString(com.briterio.base.R.string.accept_terms_privacy_url)
            // Only the webview path carries the resource URL; this activity builds its own address
            // from the edition.
            return if(WebviewActivity.supportsOpeningInWebview(url)) {
                val intent = Intent(context, WebviewActivity::class.java)
                intent.data = Uri.parse(url)
                intent
            } else {
                Intent(context, TermsActivity::class.java)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.terms_activity)

        // The edition from Api selects which policy page path is loaded.
        val edition = Api.edition(this)
        val webView = findViewById<TermsView>(R.id.terms)
        webView.loadUrl("https://app.festival-guide.example/$edition/privacy-policy")

        val toolbar: Toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Clears the title and enables the up arrow, whose tap is handled in
        // onOptionsItemSelected.
        if (supportActionBar != null) {
            supportActionBar!!.setTitle("")
            supportActionBar!!.setHomeButtonEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(resources.getDrawable(com.briterio.base.R.drawable.ico_back_bidirection))
        }

        findViewById<View>(R.id.root).setSystemInsets()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up closes this screen rather than navigating to a parent, and other items go to the
            // superclass.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
