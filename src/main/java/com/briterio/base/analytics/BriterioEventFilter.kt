package com.briterio.base.analytics

import android.content.Context
import co.novemberfive.android.analytics.cmcdp.CmCdpAnalytics

/**
 * The CDP event types that the festival turned off, kept in the "briterio_event_filter" preferences.
 */
class BriterioEventFilter(private val context: Context) {

    fun syncFilter(tracker: CmCdpAnalytics) {
        val prefs = context.getSharedPreferences("briterio_event_filter", Context.MODE_PRIVATE)
        // An empty set is passed when nothing is stored.
        tracker.setConfigProperty("eventFilter", prefs.getStringSet("excluded", emptySet()))
    }
}
