/*
 * Checks that analytics events pass consent gates before reaching their trackers. consent waits up
 * to about five seconds, in 10 ms sleeps, for the consent granted at first start. Each test then
 * sets SDK consents and reads what the braze module recorded. It also reads what the gated
 * trackers received, through ConsentGatedTracker's private realTracker field, which it reaches by
 * reflection.
 */
package com.briterio.base.analytics

import co.novemberfive.android.analytics.RecordingTracker
import com.briterio.base.CoreApp
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.tabs.MainActivity
import com.briterio.braze.Module
import com.briterio.consent.ConsentManager
import com.briterio.consent.Sdk
import com.briterio.edition.model.provider.EditionDataProvider
import com.briterio.practical.idleUntil
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as CoreApp

    /** The consent that the "None" privacy module grants once, in the background, at first start. */
    private fun consent() = ConsentManager.getInstance(app).also { consent ->
        repeat(500) { if (!consent.hasSDKConsent(Sdk.BriterioAnalytics)) Thread.sleep(10) }
    }

    /** The tracker behind the consent gate of [key]. */
    private fun tracker(key: String) = ConsentGatedTracker::class.java.getDeclaredField("realTracker")
        .apply { isAccessible = true }.get(Analytics.environment.getTracker(key)) as RecordingTracker

    @Test
    fun anEventReachesTheTrackerOnlyWithItsConsent() {
        val consent = consent()
        // Cast to the braze module's class to read the event names it recorded.
        val braze = app.getModuleFeature("com.briterio.braze", IModuleTracker::class.java) as Module
        // No event of BriterioAnalytics names the data connector's key; it gets what is tracked to it.
        val connector = Analytics.environment.getTracker("briterio_1")

        // Both gates are closed first, so neither braze nor the connector's real tracker may
        // receive anything.
        consent.updateSDKConsent(Sdk.BrazeAnalytics, false)
        consent.updateSDKConsent(Sdk.BriterioAnalytics, false)
        Analytics.getAnalytics().trackAcceptTermsConditions()
        // Sent straight to the gated tracker to test its gate on its own.
        connector.track("app_open", "app_event", null)
        assertEquals(emptyList<String>(), braze.events)
        // Nothing reaches the real tracker while BriterioAnalytics consent is off.
        assertEquals(emptyList<Any?>(), tracker("briterio_1").sent)

        consent.updateSDKConsent(Sdk.BrazeAnalytics, true)
        consent.updateSDKConsent(Sdk.BriterioAnalytics, true)
        Analytics.getAnalytics().trackAcceptTermsConditions()
        connector.track("app_open", "app_event", null)
        // Only the event tracked after consent was granted is recorded; the earlier one is not
        // replayed.
        assertEquals(listOf("accept_terms_conditions"), braze.events)
        assertEquals(listOf("app_open"), tracker("briterio_1").sent.map { it["event_name"] })
    }

    @Test
    fun queuedLambdaEventsAreSentWhenTheAppLeavesTheForeground() {
        consent()
        // MainActivity's screens load images, so Picasso is given its context first.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits until EditionDataProvider has a parent edition before using the lambda tracker.
        idleUntil { DataProviders.from(app).get(EditionDataProvider::class.java).parentEdition != null }
        val lambda = tracker("briterio_lambda")
        Analytics.getAnalytics().trackAcceptTermsConditions()
        // Copied, so later changes to the queue do not alter the expected list.
        val queued = ArrayList(lambda.queued)
        // While the app is in the foreground, the event waits in the queue and nothing is sent.
        assertTrue(queued.isNotEmpty() && lambda.sent.isEmpty())

        // Pausing and stopping the only activity moves the app out of the foreground.
        home.pause().stop()
        // The queued events go out unchanged and in the same order.
        assertEquals(queued, lambda.sent)
    }
}
