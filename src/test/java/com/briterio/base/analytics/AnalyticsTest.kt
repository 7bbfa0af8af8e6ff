package com.briterio.base.analytics

import com.briterio.base.CoreApp
import com.briterio.braze.Module
import com.briterio.consent.ConsentManager
import com.briterio.consent.Sdk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @Test
    fun anEventReachesTheTrackerOnlyWithItsConsent() {
        val app = RuntimeEnvironment.getApplication() as CoreApp
        val consent = ConsentManager.getInstance(app)
        repeat(500) { if (!consent.hasSDKConsent(Sdk.BriterioAnalytics)) Thread.sleep(10) }
        val braze = app.getModuleFeature("com.briterio.braze", IModuleTracker::class.java) as Module

        consent.updateSDKConsent(Sdk.BrazeAnalytics, false)
        Analytics.getAnalytics().trackAcceptTermsConditions()
        assertEquals(emptyList<String>(), braze.events)

        consent.updateSDKConsent(Sdk.BrazeAnalytics, true)
        Analytics.getAnalytics().trackAcceptTermsConditions()
        assertEquals(listOf("accept_terms_conditions"), braze.events)
    }
}
