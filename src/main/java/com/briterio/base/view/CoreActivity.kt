package com.briterio.base.view

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.briterio.base.R

/**
 * Base of the app's activities.
 */
open class CoreActivity : AppCompatActivity() {

    /** Makes the layout's toolbar, when it has one, the action bar. */
    fun injectViews() {
        findViewById<Toolbar?>(R.id.toolbar)?.let { setSupportActionBar(it) }
    }
}
