/*
 * Follows the user profile that the app sends to ContentServer after the intake. The first test
 * reaches the home and waits for UserProfileProvider's segment token. It checks that the token is
 * the generated UUID plus the consent categories, and checks the consent the server recorded. It
 * then signs in through AccountSignIn and waits for the profile to arrive again, this time with an
 * identity. The second test turns has_segments off on the stored parent edition and broadcasts an
 * identity status change, after which the token must be null.
 */
package com.briterio.user

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.novemberfive.android.orm.base.BaseRepository
import com.briterio.base.CoreApp
import com.briterio.base.model.provider.DataProviders
import com.briterio.edition.model.database.entity.Edition
import com.briterio.edition.model.provider.EditionDataProvider
import com.briterio.identityprovider.IdentityProvider
import com.briterio.splash.home
import com.briterio.splash.run
import com.briterio.standin.AccountSignIn
import com.briterio.standin.ContentServer
import com.briterio.user.model.provider.UserProfileProvider
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserProfileProviderTest {
    /**
     * Taken once per test instance.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val profiles get() = DataProviders.from(app).get(UserProfileProvider::class.java)

    @Test
    fun theHomeSendsTheProfileAndKeepsItsSegmentTokenAndSigningInSendsItAgain() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val home = home()
        val uuid = CoreApp.from(app).generatedUUID
        // Waits until the provider has a segment token.
        run(home) { profiles.getUserSegmentToken() != null }
        // The token is the uuid, a colon, then the consent categories joined by commas.
        assertEquals("$uuid:necessary,functional,analytics,social", profiles.getUserSegmentToken())
        // getValue throws if no profile was stored under the uuid.
        assertEquals(true, ContentServer.profiles.getValue(uuid).getAsJsonObject("consent_status")["analytics"].asBoolean)

        AccountSignIn.entered = AccountSignIn.Account("7", "ann@example.com", "Ann", "Lee", "tok")
        // The callback is empty; the wait below covers the profile being sent again.
        AccountSignIn.signIn(home) {}
        // A lambda, so each call reads the latest profile the server holds.
        val identity = { ContentServer.profiles.getValue(uuid).getAsJsonObject("identity") }
        run(home) { identity() != null }
        assertEquals("account", identity()["login_provider"].asString)
        // Leaves no session behind for later tests.
        AccountSignIn.signOut()
    }

    @Test
    fun withoutParentEditionSegmentsTheTokenIsDropped() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val home = home()
        run(home) { profiles.getUserSegmentToken() != null }
        val editions = DataProviders.from(app).get(EditionDataProvider::class.java)
        // Changed in memory and written back through addOrReplace, so the stored row has
        // has_segments false.
        val edition = editions.parentEdition!!.apply { has_segments = false }
        editions.getRepository<BaseRepository<Edition>>(Edition::class.java).addOrReplace(edition)
        // No sign-in change happens; only this status broadcast is sent, and the token is expected
        // to become null after it.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(IdentityProvider.STATUS_CHANGE))
        run(home) { profiles.getUserSegmentToken() == null }
        assertNull(profiles.getUserSegmentToken())
    }
}
