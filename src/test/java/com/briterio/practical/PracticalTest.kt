package com.briterio.practical

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.model.provider.get
import com.briterio.base.tabs.MainActivity
import com.briterio.edition.model.provider.EditionDataProvider
import com.briterio.practical.databinding.PracticalFragmentBinding
import com.briterio.practical.model.provider.PracticalDataProvider
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs [start]'s syncs from the stand-in and waits for the broadcast of each of [actions]. */
fun <T> syncFromStandIn(vararg actions: String, start: (DataProviders) -> T): T {
    val app = RuntimeEnvironment.getApplication()
    // A set copy of the actions, so duplicates collapse. Each broadcast removes its action, and
    // the wait ends once every distinct action has been seen or after idleUntil's 10 s limit.
    val waiting = actions.toMutableSet()
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) { waiting.remove(intent.action) }
    }
    // Registered before start runs, so a broadcast sent while start is still running is not
    // missed.
    LocalBroadcastManager.getInstance(app).registerReceiver(receiver, IntentFilter().apply { waiting.forEach { addAction(it) } })
    // start's result is handed back, so callers can return the activity they opened inside the
    // wait.
    val started = start(DataProviders.from(app))
    idleUntil { waiting.isEmpty() }
    LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver)
    return started
}

/**
 * Starts the home on [link] once the edition is synced, as the splash does; Robolectric installs no
 * content providers, so Picasso's is set up by hand.
 */
fun openInHome(link: String? = null): MainActivity {
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    val editions = DataProviders.from(RuntimeEnvironment.getApplication()).get(EditionDataProvider::class.java)
    // Waits up to 10 s for the edition; if it is still null, the activity starts anyway.
    idleUntil { editions.edition != null }
    // A null link gives an ACTION_VIEW intent with no data; setup() takes the activity through
    // create, start and resume.
    return Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link?.let(Uri::parse))).setup().get()
}

/**
 * A do-while, so the looper idles at least once even when done is already true; idleUntil { true }
 * therefore flushes one 50 ms step. After 10 s of wall clock it returns without failing and leaves
 * the check to the caller's assertion.
 */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    do shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) while (!done() && System.currentTimeMillis() < end)
}

@RunWith(RobolectricTestRunner::class)
class PracticalTest {
    /**
     * Set by open and read by shown, so shown is only called after open.
     */
    private lateinit var activity: MainActivity

    private fun open(link: String): PracticalFragmentBinding {
        syncFromStandIn(PracticalDataProvider.ACTION) { it.get<PracticalDataProvider>().sync() }
        activity = openInHome(link)
        return shown()
    }

    private fun shown(): PracticalFragmentBinding {
        // One 50 ms idle step lets pending fragment transactions run before the content fragment
        // is looked up.
        idleUntil { true }
        // The content fragment is whatever the link or the last click put there, and its view must
        // fit PracticalFragmentBinding's layout.
        return PracticalFragmentBinding.bind(activity.supportFragmentManager.findFragmentById(com.briterio.base.R.id.content)!!.requireView())
    }

    /**
     * Takes the Button with id text from each attached row of the list; only laid-out children are
     * included.
     */
    private fun rows(b: PracticalFragmentBinding) = b.listview.children.map { it.findViewById<Button>(R.id.text) }.toList()

    @Test
    fun theTabListsTheDefaultPages() {
        val b = open("briterio://practical")
        assertEquals(View.VISIBLE, b.listview.visibility)
        assertEquals(listOf("Getting there", "Opening hours", "Camping opens early", "Tickets", "Good to know"), rows(b).map { it.text.toString() })
        // Each pass of the insets gives the list the same bottom padding.
        val insets = WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 0, 0, 40)).build()
        // Getting 40 rather than 80 after two passes shows the padding is set, not added to.
        repeat(2) { ViewCompat.dispatchApplyWindowInsets(b.root, insets) }
        assertEquals(40, b.listview.paddingBottom)
    }

    @Test
    fun aCollectionOpensItsChildren() {
        rows(open("briterio://practical"))[0].performClick()
        val b = shown()
        assertEquals("Getting there", b.txtToolbarTitle.text.toString())
        assertEquals(listOf("By train", "Parking north"), rows(b).map { it.text.toString() })
    }

    @Test
    fun anArticleShowsItsText() {
        val b = open("briterio://practical/3")
        assertEquals(View.VISIBLE, b.detailView.visibility)
        assertEquals("Opening hours", b.txtToolbarTitle.text.toString())
        // The article body goes into the WebView through loadDataWithBaseURL, and the shadow keeps
        // the last data passed.
        assertTrue(shadowOf(b.detailBody).lastLoadDataWithBaseURL.data.contains("The gates open every day at noon"))

        // A vertical drag on the text scrolls the page with the finger, as the text moves along.
        b.detailBody.layoutParams.height = 5000
        b.detailBody.requestLayout()
        // Waits until the scroll view's child is taller than 5000, so there is room to scroll.
        idleUntil { b.detailView.getChildAt(0).height > 5000 }
        // The finger goes down at 300 and moves to 200 and then 190, a 110 px drag in all, which
        // the assertion expects as the page's scrollY.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 190f)) {
            // The event is in the text's own coordinates, which move up as the page scrolls.
            b.detailBody.onTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0).apply { offsetLocation(0f, b.detailView.scrollY.toFloat()) })
        }
        assertEquals(110, b.detailView.scrollY)
    }

    @Test
    fun aPageOfCardsShowsItsCards() {
        // Index 4 is "Good to know", the fifth default page, which opens the feed's card list.
        rows(open("briterio://practical"))[4].performClick()
        idleUntil { true }
        val list = activity.findViewById<RecyclerView>(com.briterio.feed.R.id.recyclerview)
        // Three children but only two titles are expected, because mapNotNull drops the child
        // without a txtTitle.
        idleUntil { list.childCount == 3 }
        val titles = list.children.mapNotNull { it.findViewById<TextView>(com.briterio.feed.R.id.txtTitle)?.text?.toString() }
        assertEquals(listOf("Lockers", "Lost and found"), titles.toList())
    }

    @Test
    fun aLinkOpensItsTarget() {
        // Index 3 is "Tickets"; its click starts an outside activity, read from the shadow's queue
        // of started activities, whose data is the link.
        rows(open("briterio://practical"))[3].performClick()
        assertEquals(Uri.parse("https://example.org/tickets"), shadowOf(activity).nextStartedActivity.data)
    }
}
