/*
 * Opens the Tickets screen the way a user would. The home starts while TicketDataProvider's sync
 * broadcast is awaited, then the More tab is clicked. The row titled Tickets queues an intent, and
 * the test builds that intent into TicketDetailActivity. The test moves the pager and deletes the
 * middle ticket through its confirmation dialog. The deleted ticket must be gone from the
 * provider's list, and still gone after a second open that syncs again.
 */
package com.briterio.ticketscanner

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.briterio.R
import com.briterio.base.model.provider.DataProviders
import com.briterio.practical.idleUntil
import com.briterio.practical.openInHome
import com.briterio.practical.syncFromStandIn
import com.briterio.ticketscanner.repository.TicketDataProvider
import com.briterio.ticketscanner.view.TicketDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TicketDetailTest {
    /**
     * A getter, so each use reads the running test's provider.
     */
    private val tickets get() = DataProviders.from(RuntimeEnvironment.getApplication()).get(TicketDataProvider::class.java)

    /** Starts the home, lets its ticket sync finish and opens Tickets from the More tab. */
    private fun openFromMore(): TicketDetailActivity {
        val home = syncFromStandIn(TicketDataProvider.ACTION) { openInHome() }
        val tabs = home.findViewById<ViewGroup>(com.briterio.base.R.id.bottomNavigationView)
        // The last tab is More.
        tabs.getChildAt(tabs.childCount - 1).performClick()
        lateinit var rows: RecyclerView
        idleUntil { rows = home.findViewById(com.briterio.base.R.id.recyclerview); rows.childCount > 0 }
        rows.children.first { it.findViewById<TextView>(com.briterio.base.R.id.txtTitle)?.text == "Tickets" }.performClick()
        // The click only queues the intent, so it is taken from the shadow and built by hand.
        val intent = shadowOf(home).nextStartedActivity
        return Robolectric.buildActivity(TicketDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun ticketsFromTheApiSwipeAndADeletedOneStaysDeleted() {
        val activity = openFromMore()
        val pager = activity.findViewById<ViewPager>(R.id.viewpager)
        val delete = activity.findViewById<View>(R.id.btnDelete)
        // Three tickets from the sync; the delete button stays hidden on the first page.
        assertEquals(3, pager.adapter!!.count)
        assertEquals(View.GONE, delete.visibility)

        pager.currentItem = 1
        // Moving to index 1 shows the delete button.
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        idleUntil { true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { true }
        // Confirming the dialog finishes the activity.
        assertEquals(true, activity.isFinishing)
        // "T-1002", the ticket at index 1, is gone.
        assertEquals(listOf("T-1001", "T-1003"), tickets.tickets.map { it.identifier })

        // Opening again runs another ticket sync, and the deleted ticket must not come back.
        openFromMore()
        assertEquals(listOf("T-1001", "T-1003"), tickets.tickets.map { it.identifier })
    }
}
