/*
 * Fans every tracking call out to the module trackers added to it, in the order they were added.
 * It also keeps the last logger set, so trackers added later receive it too.
 */
package com.briterio.base.analytics

import co.novemberfive.android.analytics.AnalyticsLogger
import co.novemberfive.android.analytics.CoreTracker
import co.novemberfive.android.analytics.Tracker

/**
 * Passes everything on to each tracker it holds.
 */
class MultiTracker : CoreTracker() {
    private val trackers = mutableListOf<IModuleTracker>()
    private var logger: AnalyticsLogger? = null

    fun setLogger(logger: AnalyticsLogger) {
        this.logger = logger
        trackers.forEach { it.setLogger(logger) }
    }

    fun addTracker(tracker: IModuleTracker) {
        // A tracker added after setLogger gets the current logger at once; before any setLogger it
        // gets none.
        logger?.let { tracker.setLogger(it) }
        trackers += tracker
    }

    override fun track(eventName: String, eventType: String, properties: Map<String, String>?) =
        trackers.forEach { it.track(eventName, eventType, properties) }

    override fun setVariable(key: String, value: Any?) = trackers.forEach { it.setVariable(key, value) }

    override fun setVariable(key: Int, value: Any?) = trackers.forEach { it.setVariable(key, value) }

    override fun setVariable(key: Float, value: Any?) = trackers.forEach { it.setVariable(key, value) }

    /**
     * Returns itself so calls can be chained.
     */
    override fun setHashedUserId(userId: String?): Tracker = apply { trackers.forEach { it.setHashedUserId(userId) } }

    /**
     * With no trackers this is true, since all holds on an empty list.
     */
    override fun isLoaded() = trackers.all { it.isLoaded }

    override fun load() = trackers.forEach { it.load() }
}
