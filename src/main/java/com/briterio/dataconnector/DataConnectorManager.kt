package com.briterio.dataconnector

import android.content.Context
import co.novemberfive.android.analytics.Tracker
import com.briterio.base.analytics.DummyTracker

/**
 * The festival's own data connector; this app has none, so its key holds a tracker that sends nothing.
 */
object DataConnectorManager {

    @JvmStatic
    fun initialize(context: Context): Tracker = DummyTracker()
}
