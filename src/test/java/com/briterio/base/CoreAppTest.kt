/*
 * Checks CoreApp on Robolectric's application: a module made from its identifier, the modules left
 * enabled on a device without Google Play services, and how open handles a deep link before and
 * after the intake is marked as seen.
 */
package com.briterio.base

import android.net.Uri
import com.briterio.base.tabs.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoreAppTest {
    /**
     * The cast requires the manifest's application class to be CoreApp.
     */
    private val app = RuntimeEnvironment.getApplication() as CoreApp

    @Test
    fun modulesAreMadeFromTheirIdentifier() {
        // The identifier string alone yields an instance of that module's class.
        assertTrue(app.getModuleFeature("com.briterio.privacy", IModule::class.java) is com.briterio.privacy.Module)
    }

    @Test
    fun startUpDisablesTheModulesThatNeedGoogleServices() {
        // Robolectric's device has no Google Play services.
        assertTrue(Modules.moduleIsDisabled(Modules.FRIENDFINDER))
        assertFalse(Modules.moduleIsDisabled(Modules.LINEUP))
        // A disabled module is also absent from ENABLED_MODULES.
        assertFalse(Modules.FRIENDFINDER in Modules.ENABLED_MODULES)
    }

    @Test
    fun openRoutesInternalAndDeepLinksToTheHomeOnceTheIntakeIsDone() {
        val deepLink = Uri.parse("https://examplefest-2025.deeplink.festivalapp.example/lineup")
        // While the intake is due, the intake hands the link on when it finishes.
        assertFalse(app.open(app, deepLink))
        // Nothing is started while the intake is due.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // commit writes synchronously, so the next open already sees Intake.Seen.
        app.getSharedPreferences("com.briterio.privacy", 0).edit().putBoolean("Intake.Seen", true).commit()
        assertTrue(app.open(app, deepLink))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals(Uri.parse("briterio://lineup"), started.data)
        // A briterio link with no known target is refused.
        assertFalse(app.open(app, Uri.parse("briterio://nothing-here")))
    }
}
