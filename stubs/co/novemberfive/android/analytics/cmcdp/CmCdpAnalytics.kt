// Stand-in for the maker's CM customer-data-platform tracker (not served): records events, no network.
package co.novemberfive.android.analytics.cmcdp

import android.content.Context
import co.novemberfive.android.analytics.RecordingTracker

class CmCdpAnalytics(context: Context, debuggable: Boolean) : RecordingTracker("cmcdp") {
    fun trackAny(eventType: String, eventSubType: String, eventData: Map<String, Any?>) =
        record(mapOf("event_type" to eventType, "event_sub_type" to eventSubType) + eventData)
}
