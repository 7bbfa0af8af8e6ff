package com.briterio.braze

import android.content.Context
import co.novemberfive.android.analytics.AnalyticsLogger
import co.novemberfive.android.analytics.CoreTracker
import com.briterio.base.analytics.IModuleTracker

/** A module tracker for the tests: keeps the names of the events it gets. */
class Module : CoreTracker(), IModuleTracker {
    val events = mutableListOf<String>()
    /**
     * Only the name is kept; type and properties are dropped.
     */
    override fun track(eventName: String, eventType: String, properties: Map<String, String>?) { events += eventName }
    /**
     * The setup hooks are left empty, as no test here relies on them.
     */
    override fun setup(context: Context, debuggable: Boolean) {}
    override fun setConfigProperty(key: String, value: Any) {}
    override fun setLogger(logger: AnalyticsLogger) {}
}
