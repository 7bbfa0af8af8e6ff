package com.briterio.toa

import android.app.Application
import android.widget.Button
import com.briterio.R
import com.briterio.standin.ContentServer
import com.briterio.ticketscanner.view.TicketDetailActivity
import dev.b3nedikt.restring.Restring
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslationsOverAirTest {

    @Test
    fun translatedStringFromTheApiReplacesTheShippedOne() {
        ContentServer.start()
        TranslationsOverAirService.init(RuntimeEnvironment.getApplication())
        // An app made before the stand-in served may have built the client for another URL.
        TranslationsOverAirService::class.java.getDeclaredField("api").apply { isAccessible = true }.set(null, null)
        TranslationsOverAirService.refresh()
        val end = System.currentTimeMillis() + 10_000
        while (Restring.getString("wallet_btn_delete") == null && System.currentTimeMillis() < end) Thread.sleep(20)

        val activity = Robolectric.buildActivity(TicketDetailActivity::class.java).setup().get()
        assertEquals("Remove ticket", activity.findViewById<Button>(R.id.btnDelete).text.toString())
    }
}
