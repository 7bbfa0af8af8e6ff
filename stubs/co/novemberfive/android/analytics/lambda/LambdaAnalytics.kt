// Stand-in for the maker's Briterio (lambda) analytics tracker (not served): records events, no network.
package co.novemberfive.android.analytics.lambda

import android.content.Context
import co.novemberfive.android.analytics.RecordingTracker

class LambdaAnalytics(context: Context, debuggable: Boolean) : RecordingTracker("lambda") {
    /** Drops the events not sent yet. */
    @Synchronized
    fun clearCache() = queued.clear()
}
