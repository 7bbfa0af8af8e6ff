/*
 * Checks that BriterioAnalytics delivers one event to the trackers held by an
 * AnalyticsEnvironment, each with its own event name, type and properties, and that the
 * environment's setters reach a tracker's variables. The environment is subclassed so
 * initializeTrackers fills mTrackers with one Recorder per key in keys. Each test looks a Recorder
 * up by key with getTracker and reads what it captured.
 */
package com.briterio.base.analytics

import android.content.Context
import org.robolectric.RuntimeEnvironment
import co.novemberfive.android.analytics.AnalyticsLogger
import co.novemberfive.android.analytics.CoreTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BriterioAnalyticsTest {

    /**
     * Captures each track call as a (name, type, properties) triple and each setVariable call as a
     * map entry, so the assertions can read what a tracker was sent.
     */
    class Recorder : CoreTracker() {
        val events = mutableListOf<Triple<String, String, Map<String, String>?>>()
        override fun track(eventName: String, eventType: String, properties: Map<String, String>?) {
            events += Triple(eventName, eventType, properties)
        }
        val variables = mutableMapOf<String, Any?>()
        override fun setVariable(key: String, value: Any?) { variables[key] = value }
    }

    private val keys = listOf("briterio_gamification", "briterio_lambda", "braze_1", "firebase_1", "insider_1")

    private val environment = object : AnalyticsEnvironment(RuntimeEnvironment.getApplication(), false) {
        override fun initializeTrackers(context: Context?, useTestEnvironment: Boolean, logger: AnalyticsLogger?) {
            keys.forEach { mTrackers[it] = Recorder() }
        }
    }

    @Test
    fun eventReachesEveryTrackerWithItsOwnParameters() {
        BriterioAnalytics(environment).trackAcceptTermsConditions()

        val braze = (environment.getTracker("braze_1") as Recorder).events.single()
        assertEquals("accept_terms_conditions", braze.first)
        // The same call reaches different trackers under different keys: the braze_1 recorder gets
        // event_name, while the gamification recorder gets event_identifier with the type
        // app_event.
        assertEquals(mapOf("event_name" to "terms_conditions_accepted"), braze.third)
        val game = (environment.getTracker("briterio_gamification") as Recorder).events.single()
        assertEquals("app_event", game.second)
        assertEquals(mapOf("event_identifier" to "accept_terms_conditions"), game.third)
    }

    @Test
    fun settersForwardToTheirTracker() {
        environment.setFestivalCode("fest")
        environment.setDeviceCarrier("Proximus")
        val firebase = environment.getTracker("firebase_1") as Recorder
        // Both setters land on the firebase_1 recorder; the carrier is expected lower-cased, while
        // the festival code is kept as given.
        assertEquals(mapOf("festival_code" to "fest", "device_carrier" to "proximus"), firebase.variables)
    }
}
