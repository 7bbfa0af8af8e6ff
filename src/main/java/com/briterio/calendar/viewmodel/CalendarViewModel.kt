/*
 * Gives the calendar screen the edition's days as selector items, and the performances of a chosen
 * day. Both are read again from the data providers on every access.
 */
package com.briterio.calendar.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.briterio.base.model.provider.DataProviders
import com.briterio.edition.model.database.entity.EditionDate
import com.briterio.edition.model.provider.EditionDataProvider
import com.briterio.performers.model.database.entity.Performance
import com.briterio.performers.model.provider.ArtistDataProvider
import java.text.SimpleDateFormat
import java.util.Locale

/** The edition's days and the performances of each in the calendar. */
class CalendarViewModel(application: Application) : AndroidViewModel(application) {

    /** A day in the day selector: weekday, day of the month and month, e.g. "Fri", "18", "Jul". */
    class CalendarFilterItem(val date: EditionDate) {
        /**
         * The date text is parsed as yyyy-MM-dd in the US locale. A null date gives null labels,
         * while text in another form makes parse throw ParseException.
         */
        private val day = date.date?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it) }
        val header = format("EEE")
        val title = format("d")
        val footer = format("MMM")

        /**
         * Labels are formatted in the device locale, e.g. "Fri", "18" and "Jul" in an English one.
         */
        private fun format(pattern: String) = day?.let { SimpleDateFormat(pattern, Locale.getDefault()).format(it) }
    }

    private val providers get() = DataProviders.from(getApplication<Application>())

    val days: List<CalendarFilterItem>
        get() = providers.get(EditionDataProvider::class.java).edition?.dates.orEmpty().map(::CalendarFilterItem)

    fun getPerformances(day: EditionDate): List<Performance> =
        providers.get(ArtistDataProvider::class.java).getPerformances(day.id.toString(), null, "show_in_calendar", null)
}
