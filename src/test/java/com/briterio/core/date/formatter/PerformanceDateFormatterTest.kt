/*
 * Checks the PerformanceCalendar label: a fixed edition date shows the weekday name, a dynamic one
 * the short weekday, day and month, each followed by start and end times and a trailing space.
 */
package com.briterio.core.date.formatter

import com.briterio.core.date.DateRes
import com.briterio.edition.model.database.entity.EditionDate
import com.briterio.performers.model.database.entity.Performance
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class PerformanceDateFormatterTest {

    @Test
    fun labelHasTheDayAndTheTimes() {
        val app = RuntimeEnvironment.getApplication()
        val zone = TimeZone.getDefault()
        // Formats the default zone's whole-hour offset as +HH:00 (2 hours gives +02:00), so the
        // times render as 8:30 PM in whatever zone the JVM runs.
        val offset = "%+03d:00".format(zone.getOffset(1752863400000L) / 3600000)
        val performance = Performance().apply { start_time = "2025-07-18T20:30:00$offset"; end_time = "2025-07-18T22:00:00$offset" }
        val friday = EditionDate().apply { type = "fixed"; time_zone = zone.id }

        assertEquals("Friday, 8:30 PM - 10:00 PM ", format(DateRes.PerformanceCalendar, app, performance, friday))
        friday.type = "dynamic"
        assertEquals("Fri 18 Jul, 8:30 PM - 10:00 PM ", format(DateRes.PerformanceCalendar, app, performance, friday))
    }
}
