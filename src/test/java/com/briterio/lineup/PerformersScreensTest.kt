/*
 * Opens the line-up, artist, calendar, timetable and timetable filter screens in MainActivity by
 * their internal routes and checks what they show once synced data is bound. open sets up the
 * Picasso content provider, waits until the EditionDataProvider holds an edition, then builds a
 * visible home for the route. waitFor pumps the main looper and sleeps between checks so
 * background work can progress. The tests cover stage tabs and per-stage pages, favouriting,
 * calendar day switching, timetable placement by stage and hour, the now line and its tap, and
 * filter checkboxes updating a count.
 */
package com.briterio.lineup

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.tabs.MainActivity
import com.briterio.calendar.view.CalendarFilterView
import com.briterio.calendar.view.CalendarLineupView
import co.novemberfive.android.orm.base.BaseRepository
import com.briterio.edition.model.database.entity.Edition
import com.briterio.edition.model.provider.EditionDataProvider
import co.novemberfive.android.collections.bindable.adapters.BindableRecycleViewAdapter
import com.briterio.performers.model.database.entity.Artist
import com.briterio.performers.view.FavoriteArtistButton
import com.briterio.schedule.view.scheduleview.ScheduleEntryView
import com.briterio.schedule.view.scheduleview.horizontal.HorizontalNowLineDecoration
import com.briterio.schedule.view.scheduleview.horizontal.HorizontalScheduleLayoutManager
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class PerformersScreensTest {

    /** The home showing an internal link, with the stand-in serving. */
    private fun open(path: String): MainActivity {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // As the splash does, the home starts once the edition is synced.
        waitFor { DataProviders.from(RuntimeEnvironment.getApplication()).get(EditionDataProvider::class.java).edition != null }
        // The route goes in as the intent's data so MainActivity opens that screen; visible
        // attaches the window so views are measured and laid out before the checks.
        return Robolectric.buildActivity(MainActivity::class.java, Intent().setData(Uri.parse("briterio://$path"))).setup().visible().get()
    }

    /**
     * Tries done up to 300 times, each after 50 ms of main-looper time and 10 ms of real sleep, so
     * at least three seconds of real time pass in total; the final assertTrue fails the test if
     * the condition never held.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(300) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun title(view: View) = view.findViewById<TextView>(R.id.txt_title).text.toString()

    @Test
    fun lineupShowsAPagePerStageWithItsArtistsAndTabColours() {
        val home = open("lineup")
        val tabs = home.findViewById<ViewGroup>(R.id.stage_tabs)
        val pager = home.findViewById<ViewPager>(R.id.viewpager)
        // Four tabs (all stages plus three stages) and four artists on the first page mean both
        // the stage list and the line-up are bound.
        waitFor { tabs.childCount == 4 && (pager.getChildAt(0) as? RecyclerView)?.adapter?.itemCount == 4 }
        assertEquals(listOf("All stages", "Main Stage", "The Tent", "Club"), tabs.children.map { (it as TextView).text.toString() }.toList())
        // The third tab, The Tent, is expected to carry its stage colour as a ColorDrawable
        // background.
        assertEquals(Color.parseColor("#1E88E5"), (tabs.getChildAt(2).background as ColorDrawable).color)
        // Tapping the last tab should move the pager to page 3; waiting for four pager children
        // makes sure every page is built before they are read.
        tabs.getChildAt(3).performClick()
        waitFor { pager.childCount == 4 }
        assertEquals(3, pager.currentItem)
        // Pages are compared as a set of artist-name lists, so the order in which the pager holds
        // its child views does not matter.
        val pages = pager.children.map { page -> (page as RecyclerView).adapter as BindableRecycleViewAdapter<*> }
            .map { page -> (0 until page.itemCount).map { (page.getItem(it) as Artist).name } }.toSet()
        assertEquals(setOf(listOf("The Lanterns", "Mira Vale", "Kolibri", "Northern Fields"), listOf("The Lanterns", "Mira Vale"),
            listOf("Northern Fields"), listOf("Kolibri")), pages)
    }

    @Test
    fun artistOpensByItsRoute() {
        val home = open("artists/11")
        waitFor { home.findViewById<TextView>(R.id.txt_title)?.text == "The Lanterns" }
        // The info line is expected to start with the stage and day of the artist's performance.
        assertTrue(home.findViewById<TextView>(R.id.txt_info).text.startsWith("Main Stage · Friday"))
    }

    @Test
    fun favouritingMarksTheArtist() {
        val home = open("artists/12")
        waitFor { home.findViewById<TextView>(R.id.txt_title)?.text == "Mira Vale" }
        val button = home.findViewById<FavoriteArtistButton>(R.id.btn_favorite)
        assertFalse(button.isSelected)
        // A click is expected to select the button and change its label to Favourite.
        button.performClick()
        assertTrue(button.isSelected)
        assertEquals("Favourite", button.text)
    }

    @Test
    fun calendarListsTheDaysPerformancesWithTheirDatesAndSwitchesDay() {
        val home = open("calendar")
        val list = home.findViewById<CalendarLineupView>(R.id.lineup_view)
        waitFor { list.collection?.size == 4 && list.childCount > 0 }
        assertEquals(listOf("Northern Fields", "The Lanterns", "Mira Vale", "Kolibri"), list.collection!!.map { it.artist!!.get()!!.name })
        assertTrue(list.getChildAt(0).findViewById<TextView>(R.id.txt_info).text.startsWith("Friday"))
        val filter = home.findViewById<CalendarFilterView>(R.id.filterView)
        // A tap selects its day once, with the indicator animated.
        val selections = mutableListOf<Boolean>()
        // Keeps the screen's own listener and wraps it, so the tap is still handled while each
        // call's animated flag is recorded.
        val shown = filter.onItemSelected
        filter.onItemSelected = { item, bounds, animated -> selections += animated; shown?.invoke(item, bounds, animated) }
        filter.getChildAt(1).performClick()
        assertEquals(listOf(true), selections)
        // Waiting for the first row to start with Saturday, not just for three items, makes sure
        // the list was rebound to the second day.
        waitFor { list.collection?.size == 3 && list.getChildAt(0).findViewById<TextView>(R.id.txt_info).text.startsWith("Saturday") }
        assertEquals(listOf("Brass Parade", "The Lanterns", "Sable Echo"), list.collection!!.map { it.artist!!.get()!!.name })
    }

    @Test
    fun timetablePlacesEachPerformanceAndHostByStageAndTimeWithTheNowLine() {
        val home = open("timetable")
        val list = home.findViewById<RecyclerView>(R.id.recyclerview)
        // The wait for nine laid-out entries covers the stage headers, performances and host that
        // are looked up by title below.
        waitFor { list.childCount == 9 }
        // Entries are keyed by their title text; if two entries shared a title, associateBy would
        // keep only the last.
        val entries = list.children.map { it as ScheduleEntryView }.associateBy(::title)
        val hour = home.resources.getDimension(R.dimen.schedule_hour_width)
        // Each performance must share its stage's category index, sit directly under the stage
        // header, and start hours × schedule_hour_width pixels right of it; with a 100 px hour,
        // The Lanterns at 8 hours sits 800 px after Main Stage.
        for ((artist, stage, hours) in listOf(Triple("The Lanterns", "Main Stage", 8), Triple("Northern Fields", "The Tent", 5), Triple("Kolibri", "Club", 11))) {
            assertEquals(entries.getValue(stage).categoryIndex, entries.getValue(artist).categoryIndex)
            assertEquals(entries.getValue(stage).bottom, entries.getValue(artist).top)
            assertEquals((hours * hour).toInt(), entries.getValue(artist).left - entries.getValue(stage).left)
        }
        val host = entries.getValue("Host Ana")
        assertEquals(entries.getValue("Main Stage").categoryIndex, host.categoryIndex)
        // The host is stacked under The Lanterns on the Main Stage row, 7 hours after the header's
        // left edge.
        assertEquals(entries.getValue("The Lanterns").bottom, host.top)
        assertEquals((7 * hour).toInt(), host.left - entries.getValue("Main Stage").left)
        // The list is drawn once into an off-screen bitmap so the second decoration, the now line,
        // lays out its label, whose rect must then be non-empty.
        val nowLine = list.getItemDecorationAt(1) as HorizontalNowLineDecoration
        list.draw(Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)))
        assertFalse(nowLine.clickableRect.isEmpty)
    }

    @Test
    fun tappingNowCentresTheTimetableOnNow() {
        // The first day runs from six hours ago, so that now is in its timetable.
        val editions = DataProviders.from(RuntimeEnvironment.getApplication()).get(EditionDataProvider::class.java)
        waitFor { editions.edition != null }
        val edition = editions.edition!!.apply {
            // withNano(0) keeps the stored ISO strings at whole seconds.
            dates!![0].start_time = OffsetDateTime.now().minusHours(6).withNano(0).toString()
            dates!![0].end_time = OffsetDateTime.now().plusHours(18).withNano(0).toString()
        }
        // Writes the changed edition back through the repository so the timetable opened next
        // reads the shifted day.
        editions.getRepository<BaseRepository<Edition>>(Edition::class.java).addOrReplace(edition)
        val home = open("timetable")
        val list = home.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor { list.childCount > 0 }
        val layout = list.layoutManager as HorizontalScheduleLayoutManager
        // Scroll delta needed to centre the current time in the list's width; it is negative while
        // now lies left of centre, and a null result fails the test through the non-null
        // assertion.
        val offCentre = { layout.getScrollDeltaToCenterOnTime(System.currentTimeMillis(), list.width)!! }
        // The timetable opens with now at its left edge.
        assertTrue(offCentre() < -100)
        list.draw(Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)))
        val label = (list.getItemDecorationAt(1) as HorizontalNowLineDecoration).clickableRect
        // A down then an up at the label's centre makes the tap; the list is then expected to
        // scroll until now is within 5 px of centre.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, label.centerX(), label.centerY(), 0))
        }
        waitFor { abs(offCentre()) < 5 }
    }

    @Test
    fun filterRowsSelectAndDeselect() {
        val home = open("timetable/filter")
        val list = home.findViewById<RecyclerView>(R.id.filterListView)
        // Ten filter rows with more than four bound means the list is ready; row 0 shows the count
        // and row 1 holds the first tag's checkbox.
        waitFor { list.adapter?.itemCount == 10 && list.childCount > 4 }
        val count = { list.getChildAt(0).findViewById<TextView>(R.id.txtCount).text.toString() }
        val checkbox = { list.getChildAt(1).findViewById<CheckBox>(R.id.checkbox_include_tag) }
        assertEquals("3", count())
        // Unchecking the first tag should drop the count from 3 to 2, and checking it again should
        // restore 3; the waits let the count update after each click.
        checkbox().performClick()
        waitFor { count() == "2" }
        assertFalse(checkbox().isChecked)
        checkbox().performClick()
        waitFor { count() == "3" }
        assertTrue(checkbox().isChecked)
    }
}
