/*
 * Checks where ItemLink.executeAction sends each kind of link. A plain link opens a webview
 * fragment inside the home, and an internal link pushes its route with the given title added as
 * nav_title. The same plain link from a bare Activity starts WebviewActivity, while browser and
 * external-app links start ACTION_VIEW intents. A link that requires login routes to login
 * instead. A second test checks that WebviewActivity shows the page last reached after being
 * recreated.
 */
package com.briterio.edition

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import com.briterio.base.R
import com.briterio.edition.model.database.entity.ItemLink
import com.briterio.practical.openInHome
import com.briterio.webview.view.WebviewActivity
import com.briterio.webview.view.WebviewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ItemLinkTest {

    @Test
    fun eachKindOfLinkOpensItsTarget() {
        val app = RuntimeEnvironment.getApplication()
        val home = openInHome()
        // Runs pending main-looper work so fragment transactions commit, then returns the fragment
        // in the content container.
        val screen = { shadowOf(Looper.getMainLooper()).idle(); home.supportFragmentManager.findFragmentById(R.id.content) }
        // Takes the next started intent from the home, else from the application, and flattens it
        // into action or component class, data and package, so each case compares as one string.
        val started = { (shadowOf(home).nextStartedActivity ?: shadowOf(app).nextStartedActivity).let { "${it.action ?: it.component?.className} ${it.data} ${it.`package` ?: ""}".trim() } }

        ItemLink("link", url = "https://example.org/a").executeAction(home)
        assertEquals("https://example.org/a", (screen() as WebviewFragment).requireArguments().getString("WebviewFragment.URL"))
        ItemLink("internal_link", internalUrl = "briterio://practical").executeAction(home, "Info")
        screen()
        assertEquals("briterio://practical?nav_title=Info", home.supportFragmentManager.let { it.getBackStackEntryAt(it.backStackEntryCount - 1).name })

        // Given a plain Activity rather than the home, the same link is expected to start
        // WebviewActivity instead of swapping a fragment.
        ItemLink("link", url = "https://example.org/a").executeAction(Robolectric.buildActivity(Activity::class.java).get())
        assertEquals("${WebviewActivity::class.java.name} https://example.org/a", started())
        ItemLink("browser_link", url = "https://example.org/b").executeAction(home)
        assertEquals("${Intent.ACTION_VIEW} https://example.org/b", started())
        ItemLink("external_app", androidAppUrl = "example://c", androidAppId = "org.example.c").executeAction(home)
        assertEquals("${Intent.ACTION_VIEW} example://c org.example.c", started())
        // Without an app Uri the link is expected to open the store page for the app id; with
        // neither, the fallback URL is opened.
        ItemLink("external_app", androidAppId = "org.example.c").executeAction(home)
        assertEquals("${Intent.ACTION_VIEW} market://details?id=org.example.c", started())
        ItemLink("external_app", androidAppFallbackUrl = "https://example.org/d").executeAction(home)
        assertEquals("${Intent.ACTION_VIEW} https://example.org/d", started())

        ItemLink("link", url = "https://example.org/e", requiresLogin = true).executeAction(home)
        screen()
        assertEquals("briterio://login", home.supportFragmentManager.let { it.getBackStackEntryAt(it.backStackEntryCount - 1).name })
    }

    @Test
    fun aWebPageScreenKeepsThePageReachedWhenRecreated() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(WebviewActivity::class.java, Intent(app, WebviewActivity::class.java).setData(Uri.parse("https://example.org/a"))).setup()
        val web = { screen.get().findViewById<WebView>(R.id.webview) }
        // The user follows a link in the page.
        shadowOf(web()).pushEntryToHistory("https://example.org/b")
        // recreate destroys and rebuilds the activity, so the page reached has to come back from
        // saved state rather than from the launching intent's data.
        screen.recreate()
        assertEquals("https://example.org/b", web().url)
    }
}
