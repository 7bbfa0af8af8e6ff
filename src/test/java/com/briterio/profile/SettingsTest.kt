/*
 * Opens the settings deep link in the home and checks the container's sections, texts, version
 * line and account toggle row. open() first signs AccountSignIn out and clears its entered
 * account, so every test starts signed out. The toggle test then drives the row through
 * AccountSignIn.entered. A click with no account leaves the switch off, and a click with one signs
 * in and fills the {{user_token}} template. The next click signs out. A sign-out made outside the
 * screen turns the switch off once the looper runs.
 */
package com.briterio.profile

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.children
import androidx.core.view.descendants
import com.briterio.R
import com.briterio.base.navigation.TemplateStorage
import com.briterio.identityprovider.IdentityProviderManager
import com.briterio.identityprovider.view.IdentityProviderToggleLayout
import com.briterio.practical.openInHome
import com.briterio.standin.AccountSignIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun open(): ViewGroup {
        AccountSignIn.signOut()
        // Cleared, so a click on the toggle finds no account until a test sets one.
        AccountSignIn.entered = null
        val home = openInHome("briterio://settings")
        return home.findViewById(R.id.settingsContainer)
    }

    @Test
    fun settingsShowSectionsTogglesAndVersion() {
        val settings = open()
        // Every direct child must have a txtSectionTitle, or reading .text throws.
        val sections = settings.children.map { it.findViewById<TextView>(R.id.txtSectionTitle).text.toString() }.toList()
        assertTrue(sections.containsAll(listOf("Account", "Privacy")))
        val texts = settings.descendants.filterIsInstance<TextView>().map { it.text.toString() }.toList()
        assertTrue(texts.containsAll(listOf("Festival account", "Privacy policy")))
        // single() also asserts that the screen has exactly one switch.
        assertFalse(settings.descendants.filterIsInstance<SwitchCompat>().single().isChecked)
        // The version line sits in the container's parent, outside the settings list.
        assertEquals("Version 1.0", (settings.parent as ViewGroup).findViewById<TextView>(R.id.txtVersionInfo).text)
    }

    @Test
    fun toggleSignsInAndOutAndTheRowFollows() {
        val settings = open()
        val row = settings.descendants.filterIsInstance<IdentityProviderToggleLayout>().single()
        val switch = row.findViewById<SwitchCompat>(R.id.btnToggle)
        val templates = TemplateStorage.sharedInstance(row.context)
        row.performClick()
        assertFalse(switch.isChecked)
        AccountSignIn.entered = AccountSignIn.Account("7", "ann@example.com", "Ann", "Lee", "tok")
        row.performClick()
        assertTrue(switch.isChecked)
        assertEquals("ann@example.com", IdentityProviderManager.getInstance().currentIdentity?.email)
        // With a session, {{user_token}} is replaced by the account's token "tok".
        assertEquals("x?t=tok", templates.updateUri("x?t={{user_token}}").toString())
        row.performClick()
        assertFalse(switch.isChecked)
        assertNull(IdentityProviderManager.getInstance().currentIdentity)
        // Signed out, the placeholder is replaced by nothing, leaving "x?t=".
        assertEquals("x?t=", templates.updateUri("x?t={{user_token}}").toString())
        // Signs in again with the account that is still set, so the sign-out below has a session
        // to end.
        row.performClick()
        // The session ends outside the screen; the row follows.
        AccountSignIn.signOut()
        // Runs whatever the sign-out posted to the main looper before the switch is read.
        ShadowLooper.idleMainLooper()
        assertFalse(switch.isChecked)
    }
}
