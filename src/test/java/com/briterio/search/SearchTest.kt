package com.briterio.search

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briterio.base.R
import com.briterio.base.tabs.MainActivity
import com.briterio.fullmap.model.provider.MapDataProvider
import com.briterio.performers.model.provider.ArtistDataProvider
import com.briterio.pois.model.provider.PoiDataProvider
import com.briterio.practical.idleUntil
import com.briterio.practical.model.provider.PracticalDataProvider
import com.briterio.practical.openInHome
import com.briterio.practical.presentation.PracticalFragment
import com.briterio.practical.syncFromStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var activity: MainActivity
    /**
     * Getters, so each use looks the view up in the current activity.
     */
    private val list get() = activity.findViewById<RecyclerView>(R.id.list_results)
    private val field get() = activity.findViewById<EditText>(R.id.search_src_text)

    /** The result rows, without the section titles (bound here, as the list shows only a few). */
    private fun rows() = list.adapter!!.let { a ->
        (0 until a.itemCount).map { i -> a.createViewHolder(list, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView }
    }.filter { it.findViewById<TextView>(R.id.txtTitle) != null }

    /** Searches the word in the search screen over the data that the home synced from the stand-in. */
    private fun search(word: String): List<String> {
        // The block only opens the home, so the wait depends on the home starting these four
        // syncs.
        activity = syncFromStandIn(MapDataProvider.ACTION, PoiDataProvider.ACTION, PracticalDataProvider.ACTION, ArtistDataProvider.ACTION) {
            openInHome("briterio://search")
        }
        field.setText(word)
        // Results can come after setText returns; waits up to 10 s for the first item.
        idleUntil { list.adapter!!.itemCount > 0 }
        return rows().map { it.findViewById<TextView>(R.id.txtTitle).text.toString() }
    }

    @Test
    fun aWordFindsPoisPagesAndArtists() {
        // A POI, a practical page and an artist, in the order the adapter lists them.
        assertEquals(listOf("Toilets north", "Parking north", "Northern Fields"), search("north"))
    }

    @Test
    fun aRowOpensItsScreen() {
        search("north")
        // Index 1 is "Parking north", the practical page.
        rows()[1].performClick()
        idleUntil { true }
        val shown = activity.supportFragmentManager.findFragmentById(R.id.content)
        assertTrue(shown is PracticalFragment)
        assertEquals("Parking north", shown!!.requireView().findViewById<TextView>(R.id.txt_toolbar_title).text.toString())
    }

    @Test
    fun anEmptyQueryShowsNoResults() {
        search("north")
        field.setText("")
        // One second of looper time lets whatever the text change posted run before the count is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, list.adapter!!.itemCount)
    }
}
