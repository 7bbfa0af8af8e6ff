package com.briterio.base.analytics

import co.novemberfive.android.analytics.CoreTracker

/**
 * Holds the key of a service that is off or missing; it sends nothing.
 */
class DummyTracker : CoreTracker() {
    /**
     * Drops every event.
     */
    override fun track(eventName: String, eventType: String, properties: Map<String, String>?) {}
}
