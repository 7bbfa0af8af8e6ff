package com.briterio.user

import android.app.Activity
import co.novemberfive.android.orm.base.BaseRepository
import com.briterio.base.CoreApp
import com.briterio.base.model.provider.DataProviders
import com.briterio.consent.ConsentManager
import com.briterio.consent.Sdk
import com.briterio.edition.model.database.entity.Edition
import com.briterio.edition.model.provider.EditionDataProvider
import com.briterio.standin.AccountSignIn
import com.briterio.standin.ContentServer
import com.briterio.user.model.provider.UserProfileProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserProfileProviderTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The profile provider, with the stand-in serving an edition that has (or has no) segments. */
    private fun profiles(segments: Boolean): UserProfileProvider {
        System.setProperty("briterio.profile.url", ContentServer.start() + "/function/")
        val editions = DataProviders.from(app).get(EditionDataProvider::class.java).apply { sync() }
        repeat(500) { if (Thread.getAllStackTraces().keys.any { it.name == "EditionDataProvider" }) Thread.sleep(10) }
        val edition = editions.parentEdition!!.apply { has_segments = segments }
        editions.getRepository<BaseRepository<Edition>>(Edition::class.java).addOrReplace(edition)
        return DataProviders.from(app).get(UserProfileProvider::class.java)
    }

    @Test
    fun profileIsSentWithConsentAndIdentityAndItsSegmentTokenIsKept() {
        val profiles = profiles(segments = true)
        val consent = ConsentManager.getInstance(app)
        // The "None" privacy module grants everything once, in the background, at first start.
        repeat(500) { if (!consent.hasSDKConsent(Sdk.BriterioAnalytics)) Thread.sleep(10) }
        consent.updateGlobalConsent(true)
        consent.updateSDKConsent(Sdk.Facebook, false)
        AccountSignIn.entered = AccountSignIn.Account("7", "ann@example.com", "Ann", "Lee", "tok")
        AccountSignIn.signIn(Robolectric.buildActivity(Activity::class.java).get()) {}

        profiles.syncUserProfile()
        val expected = CoreApp.from(profiles.context).generatedUUID + ":necessary,functional,analytics,account"
        repeat(100) { if (profiles.getUserSegmentToken() != expected) profiles.syncUserSegmentToken().also { Thread.sleep(50) } }
        assertEquals(expected, profiles.getUserSegmentToken())
        AccountSignIn.signOut()
    }

    @Test
    fun withoutParentEditionSegmentsTheTokenIsDropped() {
        val profiles = profiles(segments = false)
        profiles.context.getSharedPreferences("UserProfileProvider", 0).edit().putString("segmentToken", "old").commit()
        assertFalse(profiles.syncUserSegmentToken())
        assertNull(profiles.getUserSegmentToken())
    }
}
