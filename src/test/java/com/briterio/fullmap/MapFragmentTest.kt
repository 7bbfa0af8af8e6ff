/*
 * Drives the interactive map screen inside the home through its routes. It covers the category and
 * floor lists, the panel of a point of interest opened by its route, and user pins that are listed
 * again when the screen reopens and can be renamed. open pumps the main looper until the map
 * fragment has a view and the caller's condition holds, then hands a binding to the assertions.
 */
package com.briterio.fullmap

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import com.briterio.fullmap.databinding.FullmapFragmentBinding
import com.briterio.practical.openInHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MapFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Collects the text of each direct child that is a TextView and skips other views, so
     * container contents compare as plain lists.
     */
    private fun texts(group: ViewGroup) = (0 until group.childCount).mapNotNull { (group.getChildAt(it) as? TextView)?.text?.toString() }

    /** Opens the route in the home and lets the map screen sync until [done]. */
    private fun open(route: String, done: (FullmapFragmentBinding) -> Boolean): FullmapFragmentBinding {
        val home = openInHome(route)
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            // The condition and the deadline are checked only once the content fragment has a
            // view; after 15 seconds the binding is returned as it stands, so the assertions show
            // what is missing.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            val view = home.supportFragmentManager.findFragmentById(com.briterio.base.R.id.content)?.view ?: continue
            val binding = FullmapFragmentBinding.bind(view)
            if (done(binding) || System.currentTimeMillis() > end) return binding
        }
    }

    @Test
    fun theMapListsItsCategoriesAndFloors() {
        val b = open("briterio://interactivemap/main") { texts(it.poiContentContainer).size == 3 && it.mapFloorContainer.childCount == 2 }
        assertEquals(listOf("First floor", "Ground floor"), texts(b.mapFloorContainer))
        assertEquals(listOf("Food & drinks", "Toilets", "First aid"), texts(b.poiContentContainer))
    }

    @Test
    fun aPoiRouteOpensItsPanel() {
        // Grants fine location and sets a last known GPS fix so the panel's capacity line can end
        // with a distance; the wait condition watches for that " m" suffix and for the photo
        // having loaded as a bitmap.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.0; longitude = 4.0; time = 1 }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        val b = open("briterio://interactivemap/main/poi/11") {
            it.includePoiview.txtCapacity.text.endsWith(" m") && it.includePoiview.imgPoi.drawable is BitmapDrawable
        }
        assertEquals("Burger bar", b.includePoiview.txtName.text.toString())
        assertEquals(listOf("Food & drinks"), texts(b.poiContentContainer))
        assertEquals("Busy - 132 m", b.includePoiview.txtCapacity.text.toString())
        assertTrue(b.includePoiview.imgPoi.drawable is BitmapDrawable)
    }

    @Test
    fun aPinIsListedAfterARestartOpensItsPanelAndIsRenamed() {
        // A pin is added on a first open, and opening the route again is expected to list five
        // entries, the last two both named My pin.
        open("briterio://interactivemap/main") { texts(it.poiContentContainer).size == 3 }.btnAddPin.performClick()
        val b = open("briterio://interactivemap/main") { texts(it.poiContentContainer).size == 5 }
        assertEquals(listOf("Food & drinks", "Toilets", "First aid", "My pin", "My pin"), texts(b.poiContentContainer))
        assertFalse(b.includeUserPoiView.root.isVisible)
        // The last row is taken as a pin; tapping it shows the user pin panel, which stays hidden
        // until then.
        b.poiContentContainer.getChildAt(b.poiContentContainer.childCount - 1).performClick()
        assertTrue(b.includeUserPoiView.root.isVisible)
        assertEquals("My pin", b.includeUserPoiView.userPoiName.text.toString())

        // Pressing done on the name field is expected to rename the pin both in the list and in
        // the panel when the pin is opened again.
        b.includeUserPoiView.userPoiName.apply { setText("Blue car") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("Blue car", texts(b.poiContentContainer).last())
        b.poiContentContainer.getChildAt(b.poiContentContainer.childCount - 1).performClick()
        assertEquals("Blue car", b.includeUserPoiView.userPoiName.text.toString())
    }
}
