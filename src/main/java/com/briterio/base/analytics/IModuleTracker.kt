package com.briterio.base.analytics

import android.content.Context
import co.novemberfive.android.analytics.AnalyticsLogger
import co.novemberfive.android.analytics.Tracker

/**
 * The tracker that a module brings, found as its <module id>.Module.
 */
interface IModuleTracker : Tracker {
    /**
     * Takes whether the app is debuggable.
     */
    fun setup(context: Context, debuggable: Boolean)
    fun setConfigProperty(key: String, value: Any)
    fun setLogger(logger: AnalyticsLogger)
}
