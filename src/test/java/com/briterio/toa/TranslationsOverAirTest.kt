/*
 * Checks that a string fetched over the air replaces the bundled one. openInHome starts the app,
 * and the test polls Restring for the wallet_btn_delete key for up to 10 s of real time. A
 * TicketDetailActivity built after that must show the fetched text on its delete button.
 */
package com.briterio.toa

import android.widget.Button
import com.briterio.R
import com.briterio.practical.openInHome
import com.briterio.ticketscanner.view.TicketDetailActivity
import dev.b3nedikt.restring.Restring
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TranslationsOverAirTest {

    @Test
    fun translatedStringFromTheApiReplacesTheShippedOne() {
        // The app fetches the translations when it starts.
        openInHome()
        val end = System.currentTimeMillis() + 10_000
        // Polls with real sleeps, not looper idling, until the key has a value or the time runs
        // out.
        while (Restring.getString("wallet_btn_delete") == null && System.currentTimeMillis() < end) Thread.sleep(20)

        // Built after the string has arrived, so inflating its layout reads the fetched text.
        val activity = Robolectric.buildActivity(TicketDetailActivity::class.java).setup().get()
        assertEquals("Remove ticket", activity.findViewById<Button>(R.id.btnDelete).text.toString())
    }
}
