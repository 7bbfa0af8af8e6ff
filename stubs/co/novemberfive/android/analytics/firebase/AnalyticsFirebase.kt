// Stand-in for the maker's Firebase analytics tracker (not served): records events, no network.
package co.novemberfive.android.analytics.firebase

import android.content.Context
import co.novemberfive.android.analytics.RecordingTracker

class AnalyticsFirebase(context: Context, debuggable: Boolean) : RecordingTracker("firebase")
