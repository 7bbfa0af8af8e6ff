// Stand-in for the festival's data connector (its data service, not available here): its tracker records what it is sent.
package com.briterio.dataconnector

import android.content.Context
import co.novemberfive.android.analytics.RecordingTracker
import co.novemberfive.android.analytics.Tracker

object DataConnectorManager {

    @JvmStatic
    fun initialize(context: Context): Tracker = object : RecordingTracker("briterio") {}
}
