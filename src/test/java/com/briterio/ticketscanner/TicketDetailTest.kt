package com.briterio.ticketscanner

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.briterio.R
import com.briterio.base.model.provider.DataProviders
import com.briterio.standin.ContentServer
import com.briterio.ticketscanner.repository.TicketDataProvider
import com.briterio.ticketscanner.view.TicketDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketDetailTest {

    @Test
    fun ticketsFromTheApiSwipeAndOneIsDeleted() {
        ContentServer.start()
        val app = RuntimeEnvironment.getApplication()
        val provider = DataProviders.from(app).get(TicketDataProvider::class.java)
        var synced = false
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { synced = true }
        }, IntentFilter(TicketDataProvider.ACTION))
        provider.sync()
        val end = System.currentTimeMillis() + 10_000
        while (!synced && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val first = provider.tickets.first()

        val intent = Intent(app, TicketDetailActivity::class.java).putExtra("ticketId", first.getId())
        val activity = Robolectric.buildActivity(TicketDetailActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.viewpager)
        val delete = activity.findViewById<View>(R.id.btnDelete)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(View.GONE, delete.visibility)

        pager.currentItem = 1
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(listOf("T-1001", "T-1003"), provider.tickets.map { it.identifier })
    }
}
