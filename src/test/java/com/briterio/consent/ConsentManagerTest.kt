/*
 * Checks that consent for a category follows the consent given to its SDKs: with global consent
 * on, Analytics survives revoking one SDK but is lost once a second one is revoked, and
 * Advertising is then off as well.
 */
package com.briterio.consent

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConsentManagerTest {

    @Test
    fun categoryConsentFollowsTheSdksRegisteredAtStart() {
        val consent = ConsentManager.getInstance(RuntimeEnvironment.getApplication())
        // The "None" policy's module grants everything once, in the background, at first start.
        repeat(500) { if (!consent.hasSDKConsent(Sdk.BriterioAnalytics)) Thread.sleep(10) }
        consent.updateGlobalConsent(true)
        assertTrue(consent.hasCategoryConsent(ConsentCategory.Analytics))
        consent.updateSDKConsent(Sdk.Tealium, false)
        assertTrue(consent.hasCategoryConsent(ConsentCategory.Analytics))
        consent.updateSDKConsent(Sdk.Permutive, false)
        assertFalse(consent.hasCategoryConsent(ConsentCategory.Analytics))
        assertFalse(consent.hasCategoryConsent(ConsentCategory.Advertising))
        consent.updateGlobalConsent(true)
    }
}
