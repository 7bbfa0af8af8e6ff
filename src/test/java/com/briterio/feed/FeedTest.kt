/*
 * Drives the feed screen inside a home MainActivity once content has synced. It checks the order
 * of view types in the list, that a card shown on screen is reported to the consent-gated
 * firebase_1 tracker, and that a card opened by tap or by route shows title, date, author, body,
 * tags and an optional more-info link. openFeed sets the activity field that detail reads, so
 * detail works only after openFeed.
 */
package com.briterio.feed

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.novemberfive.android.analytics.RecordingTracker
import com.briterio.base.CoreApp
import com.briterio.base.analytics.Analytics
import com.briterio.base.analytics.ConsentGatedTracker
import com.briterio.consent.ConsentManager
import com.briterio.consent.Sdk
import com.briterio.base.tabs.MainActivity
import com.briterio.feed.adapter.FeedListAdapter
import com.briterio.feed.databinding.CardDetailFragmentBinding
import com.briterio.practical.openInHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FeedTest {
    private lateinit var activity: MainActivity

    /**
     * Pumps the main looper in 50 ms steps until done holds or ten seconds pass; on timeout it
     * returns quietly and the caller's assertions report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Opens the feed tab's path and waits for the synced cards. */
    private fun openFeed(): RecyclerView {
        activity = openInHome("briterio://feed")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        // Waits for more than four adapter items and at least three bound children, so the synced
        // cards are on screen before view holders are read.
        idleUntil { list.adapter!!.itemCount > 4 && list.childCount > 2 }
        return list
    }

    /** The card detail shown in the home's content. */
    private fun detail(): CardDetailFragmentBinding {
        shadowOf(Looper.getMainLooper()).idle()
        return CardDetailFragmentBinding.bind(activity.supportFragmentManager.findFragmentById(com.briterio.base.R.id.content)!!.requireView())
    }

    @Test
    fun feedTabListsThePageCardsAfterTheWidgetRow() {
        val list = openFeed()
        val adapter = list.adapter as FeedListAdapter
        // Position 0 holds the widget row and positions 1 to 4 the page's cards, so the expected
        // list has one view type per adapter item.
        assertEquals(listOf(-1, 14, 1, 8, 39), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        val title = list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.txtTitle)
        assertEquals("Bring your own bottle", title.text.toString())
    }

    @Test
    fun aSeenCardIsTracked() {
        // Consent for this SDK is granted before the feed opens, so the seen-card event is
        // expected to pass the gate to the wrapped tracker.
        ConsentManager.getInstance(RuntimeEnvironment.getApplication()).updateSDKConsent(Sdk.FirebaseAnalytics, true)
        openFeed()
        val gate = Analytics.environment.getTracker("firebase_1")
        // realTracker is a private field, so reflection unwraps the gate to reach the
        // RecordingTracker, whose sent list holds each event's properties.
        val firebase = ConsentGatedTracker::class.java.getDeclaredField("realTracker").apply { isAccessible = true }.get(gate) as RecordingTracker
        assertTrue(firebase.sent.any { it["card_id"] == "101" && it["card_title"] == "the gates are open" })
    }

    @Test
    fun aCardOpensItsDetail() {
        val list = openFeed()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = detail()
        assertEquals("The gates are open", detail.txtTitle.text.toString())
        // The subtitle is expected to start with the card's day and month and to end with its
        // author line.
        assertTrue(detail.txtSubtitle.text.startsWith("18 Jul"))
        assertTrue(detail.txtSubtitle.text.endsWith("by The festival team"))
        assertTrue(shadowOf(detail.detailBody).lastLoadDataWithBaseURL.data.contains("three stages"))
        assertEquals(listOf("News", "Music"), (0 until detail.tagsFlowLayout.childCount).map { (detail.tagsFlowLayout.getChildAt(it) as TextView).text.toString() })
        assertEquals(View.VISIBLE, detail.moreInfoGroup.visibility)
        assertEquals("Read the story", detail.btnMoreInfo.text.toString())
    }

    @Test
    fun aCardWithoutLinkShowsNoLink() {
        openFeed()
        // Opens the second card by its route through CoreApp's open rather than by a tap; the
        // detail then replaces the home's content.
        CoreApp.from(activity).open(activity, Uri.parse("briterio://cards/102"))
        val detail = detail()
        assertEquals("Bring your own bottle", detail.txtTitle.text.toString())
        assertEquals(View.GONE, detail.moreInfoGroup.visibility)
    }
}
