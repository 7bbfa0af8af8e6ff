package com.briterio.base.view

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import androidx.appcompat.widget.Toolbar
import com.briterio.base.R

/**
 * Base of the app's activities. Their views are inflated through ViewPump, so its interceptors
 * (fonts, translations) apply.
 */
open class CoreActivity : AppCompatActivity() {

    private var pump: AppCompatDelegate? = null

    /**
     * Made on first call and cached, so every later call returns the same ViewPump delegate
     * instead of wrapping the framework's delegate again.
     */
    override fun getDelegate() = pump ?: ViewPumpAppCompatDelegate(super.getDelegate(), this).also { pump = it }

    /** Makes the layout's toolbar, when it has one, the action bar. */
    fun injectViews() {
        findViewById<Toolbar?>(R.id.toolbar)?.let { setSupportActionBar(it) }
    }
}
