/*
 * Wraps another tracker and passes tracking calls through only while consent is held. Loading and
 * load status always go straight to the wrapped tracker. Event tracking, user IDs and variables
 * are dropped while `hasConsent` is false. `hasConsent` starts false and changes only when
 * `updateConsent` is called, so that call must happen before any data flows.
 */
package com.briterio.base.analytics

import co.novemberfive.android.analytics.CoreTracker
import co.novemberfive.android.analytics.Tracker
import com.briterio.consent.ConsentManager
import com.briterio.consent.Sdk

class ConsentGatedTracker(
    private val realTracker: Tracker,
    private val consentManager: ConsentManager,
    private val sdkConsent: Sdk? = null
) : CoreTracker() {

    /**
     * Volatile so that a value set by `updateConsent` on one thread is seen by tracking calls on
     * another.
     */
    @Volatile
    var hasConsent: Boolean = false
        private set

    fun updateConsent() {
        // With no SDK given, consent is always granted once this has been called.
        hasConsent = sdkConsent == null || consentManager.hasSDKConsent(sdkConsent)
    }

    override fun isLoaded(): Boolean {
        return realTracker.isLoaded()
    }

    override fun load() {
        realTracker.load()
    }

    override fun track(
        eventName: String,
        eventType: String,
        properties: Map<String, String>?
    ) {
        if (hasConsent) {
            realTracker.track(eventName, eventType, properties)
        }
    }

    override fun setHashedUserId(userId: String?): Tracker {
        if (hasConsent) {
            realTracker.setHashedUserId(userId)
        }
        // Returns this wrapper rather than the wrapped tracker, so chained calls stay behind the
        // consent check.
        return this
    }

    override fun setVariable(key: String, value: Any?) {
        setValue(key, value)
    }

    override fun setVariable(key: Int, value: Any?) {
        setValue(key, value)

    }


    override fun setVariable(key: Float, value: Any?) {
        setValue(key, value)
    }

    private fun setValue(key: Any?, value: Any?) {
        if (hasConsent) {
            // Dispatches on the runtime type of the key to the matching overload of the wrapped
            // tracker. The three public overloads pass only String, Int or Float keys.
            when (key) {
                is String -> {
                    realTracker.setVariable(key, value)
                }

                is Int -> {
                    realTracker.setVariable(key, value)
                }

                is Float -> {
                    realTracker.setVariable(key, value)
                }
            }
        }
    }
}
