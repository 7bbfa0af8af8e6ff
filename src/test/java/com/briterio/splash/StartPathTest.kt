/*
 * Follows the app from its launcher intent through the splash, the intake's privacy step and into
 * the home. Activities started here are only queued, not built. run() pumps the main looper in 50
 * ms steps, and when the current activity or the application has queued a start it builds that
 * activity with start() and returns it. Callers chain run calls to go screen by screen, and home()
 * ties this together, returning MainActivity once its tab bar has children. The tests cover new
 * and returning users, deep links held until the intake ends, the More tab's rows and header, an
 * email field and the privacy page.
 */
package com.briterio.splash

import android.app.Activity
import android.net.Uri
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.briterio.base.tabs.MainActivity
import com.briterio.intake.view.FormFieldView
import com.briterio.intake.view.IntakeActivity
import com.briterio.privacy.R
import com.briterio.standin.ContentServer
import com.briterio.webview.view.WebviewActivity
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A getter, so each use gets the running test's application.
 */
private val app get() = RuntimeEnvironment.getApplication()

/**
 * The launcher intent's component names the activity that start builds.
 */
fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

@Suppress("UNCHECKED_CAST")
fun start(intent: android.content.Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

/** Lets the app run (the stand-in answers on other threads) until [done] or it starts an activity. */
fun run(activity: Activity, done: () -> Boolean = { false }): Activity? {
    // Up to 300 rounds of 50 ms of looper time plus 10 ms of real sleep, which gives threads other
    // than the test thread time to answer.
    repeat(300) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        (shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity)?.let { return start(it) }
        // Checked after the start check, so a started activity is returned even if done is already
        // true.
        if (done()) return null
        Thread.sleep(10)
    }
    // Null after 300 rounds with neither a start nor done.
    return null
}

/**
 * Depth-first in child order; Buttons and EditTexts are TextViews, so their texts are included.
 */
private fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** From the launcher through the intake's privacy step to the home with its tabs. */
fun home(intake: Activity = run(launch())!!): MainActivity {
    // Ticks the privacy checkbox, then accepts.
    intake.findViewById<View>(R.id.btnPrivacyCheckbox).performClick()
    intake.findViewById<View>(R.id.btnAccept).performClick()
    // The inner run returns the activity the intake starts, and the outer run the one that
    // activity starts; the cast fails unless that is MainActivity.
    val home = run(run(intake)!!) as MainActivity
    val tabs = home.findViewById<ViewGroup>(com.briterio.base.R.id.bottomNavigationView)
    // Waits until the tab bar has at least one child.
    run(home) { tabs.childCount > 0 }
    return home
}

@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    /** Robolectric leaves the manifest's content providers out; Picasso takes its context from its own. */
    @Before
    fun picasso() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @Test
    fun splashLeadsANewUserToTheIntake() {
        // For a new user, the first activity the launch leads to is the intake.
        assertEquals(IntakeActivity::class.java, run(launch())!!.javaClass)
    }

    @Test
    fun theSplashGoesOnWhenTheUserComesBackToIt() {
        // Kept as a controller so the test can drive the splash's lifecycle.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val image = splash.get().findViewById<ImageView>(com.briterio.R.id.imgSplash)
        // Null means nothing was started before the splash image appeared.
        assertEquals(null, run(splash.get()) { image.drawable != null })
        // Pause and stop, then restart and resume, as when the user leaves and comes back; the
        // splash must still go on to the intake.
        splash.pause().stop()
        splash.restart().resume()
        assertEquals(IntakeActivity::class.java, run(splash.get())!!.javaClass)
    }

    @Test
    fun onlyAnEmailFieldAsksForAnAddress() {
        val field = FormFieldView(app).apply { setText("Ann Lee") }
        // The person-name type accepts "Ann Lee", while the email type turns down the same text.
        field.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        assertEquals(true, field.isValid())
        field.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        assertEquals(false, field.isValid())
    }

    @Test
    fun acceptingLeadsHomeWithTheEditionsTabs() {
        val tabs = home().findViewById<ViewGroup>(com.briterio.base.R.id.bottomNavigationView)
        // texts walks the whole tab bar, so the list is every tab label in order.
        assertEquals(listOf("News", "Line-up", "Calendar", "Timetable", "More"), texts(tabs))
    }

    @Test
    fun aNewUsersDeepLinkOpensAfterTheIntake() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The link is added to the launcher intent, and run follows it to the intake.
        val intake = run(start(launcher.setData(Uri.parse("briterio://practical/3"))))!!
        // The link waits until the intake is done.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // Continues from the intake already reached instead of launching again.
        val home = home(intake)
        run(home) { home.supportFragmentManager.backStackEntryCount > 0 }
        // The first back-stack entry is named by the link.
        assertEquals("briterio://practical/3", home.supportFragmentManager.getBackStackEntryAt(0).name)
    }

    @Test
    fun aNewUsersLinkToACardPageShowsItsCards() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val home = home(run(start(launcher.setData(Uri.parse("briterio://practical/10"))))!!)
        var cards: RecyclerView? = null
        // Three children hold two titles; mapNotNull below drops the one without a txtTitle.
        run(home) { cards = home.findViewById(com.briterio.feed.R.id.recyclerview); (cards?.childCount ?: 0) == 3 }
        assertEquals(listOf("Lockers", "Lost and found"), cards!!.children.mapNotNull {
            it.findViewById<TextView>(com.briterio.feed.R.id.txtTitle)?.text?.toString() }.toList())
    }

    @Test
    fun startingAgainSkipsTheIntake() {
        home()
        assertEquals(MainActivity::class.java, run(launch())!!.javaClass)
    }

    @Test
    fun aMoreRowOpensItsLink() {
        val home = home()
        val tabs = home.findViewById<ViewGroup>(com.briterio.base.R.id.bottomNavigationView)
        // The last tab is More.
        tabs.getChildAt(tabs.childCount - 1).performClick()
        var rows: RecyclerView? = null
        // Assigned inside the predicate, so rows holds the list once it has children.
        run(home) { rows = home.findViewById(com.briterio.base.R.id.recyclerview); (rows?.childCount ?: 0) > 0 }
        (0 until rows!!.childCount).map { rows!!.getChildAt(it) }.first { "Info" in texts(it) }.performClick()
        run(home) { home.supportFragmentManager.backStackEntryCount > 0 }
        // The row's link carries nav_title=Info as a query parameter.
        assertEquals("briterio://practical?nav_title=Info", home.supportFragmentManager.getBackStackEntryAt(0).name)
    }

    @Test
    fun theMoreHeaderOpensItsLink() {
        val home = home()
        val tabs = home.findViewById<ViewGroup>(com.briterio.base.R.id.bottomNavigationView)
        tabs.getChildAt(tabs.childCount - 1).performClick()
        var header: View? = null
        run(home) { header = home.findViewById(com.briterio.base.R.id.img_header); header != null }
        header!!.performClick()
        run(home) { home.supportFragmentManager.backStackEntryCount > 0 }
        // The header's link is the result of ContentServer.start() followed by
        // /pages/welcome.html.
        assertEquals(ContentServer.start() + "/pages/welcome.html", home.supportFragmentManager.getBackStackEntryAt(0).name)
    }

    @Test
    fun thePrivacyPolicyOpens() {
        val intake = run(launch())!!
        intake.findViewById<View>(R.id.btnPrivacy).performClick()
        // The privacy button starts WebviewActivity; the cast fails if another activity starts.
        val policy = run(intake) as WebviewActivity
        val page = policy.supportFragmentManager.findFragmentById(com.briterio.base.R.id.content)!!
        val url = app.getString(com.briterio.base.R.string.accept_terms_privacy_url)
        // The web view loads the URL held in the accept_terms_privacy_url string resource.
        assertEquals(url, shadowOf(page.requireView().findViewById<WebView>(com.briterio.base.R.id.webview)).lastLoadedUrl)
    }
}
