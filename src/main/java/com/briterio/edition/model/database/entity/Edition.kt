/*
 * Helpers on Edition: a date or date-range label, cache paths for its images, a check of the
 * installed app version against the edition's bounds, and a resource flag. The label parses the
 * ISO 8601 start and end and moves both into the edition's zone when it has one. It then pulls the
 * end back eight hours, so an end shortly after midnight stays on the previous day.
 */
package com.briterio.edition.model.database.entity

import android.content.Context
import co.novemberfive.android.orm.type.ISO8601Date
import co.novemberfive.android.serviceprovider.core.ServiceProvider
import co.novemberfive.android.serviceprovider.core.logging.LoggingService
import com.briterio.base.R
import com.briterio.base.util.VersionComparator
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

fun Edition.getFormattedDates(
        context: Context,
        longFormat: () -> String = { context.getString(R.string.edition_select_item_dateformat) },
        rangeFormat: () -> String = { context.getString(R.string.edition_select_item_daterange) }
): String {

    // Generate {date from} - {date to}
    val format = SimpleDateFormat(longFormat(), Locale.getDefault())

    // A missing start makes !! throw, and the catch turns that into an empty label, as it does for
    // an unparsable value.
    val startDate = try {
        ISO8601Date.ISO8601.toCalendar(start_date!!)
    } catch(ex: Exception) {
        return ""
    }

    val endDate = try {
        ISO8601Date.ISO8601.toCalendar(end_date!!)
    } catch(ex: Exception) {
        return ""
    }

    // Setting the zone keeps the instant but changes which calendar day the fields report.
    if (time_zone != null) {
        startDate.timeZone = TimeZone.getTimeZone(time_zone)
        endDate.timeZone = TimeZone.getTimeZone(time_zone)
    }

    // E.g. an end at 02:00 the day after the start becomes 18:00 on the start's day, so a
    // one-night edition prints as a single date.
    endDate.add(Calendar.HOUR_OF_DAY, -8)

    return if (startDate.get(Calendar.DAY_OF_YEAR) == endDate.get(Calendar.DAY_OF_YEAR)) {
        // Same day
        format.format(startDate.time)
    } else {
        // Diff day
        format.format(startDate.time).let { fromDate -> format.format(endDate.time).let { toDate -> rangeFormat().replace("{from}", fromDate).replace("{to}", toDate) } }
    }

}


/**
 * Get the cache file for an edition image
 */
private fun Edition.getCacheFile(context: Context,
                                     prefix: String,
                                     imageUrl: String?): File? {

    if (imageUrl == null) return null

    return context.externalCacheDir?.path?.let {
        // Files are named by prefix, edition alias and URL hash, so a changed URL gives a new
        // file; the result is null when the URL is null or there is no external cache directory.
        File("${it}/${prefix}_${edition_alias}_${imageUrl.hashCode()}.png")
    }

}


fun Edition.getSplashBgFile(context: Context,
                                         imageUrl: String?) = getCacheFile(context, "splash", imageUrl)


fun Edition.getFeedBgFile(context: Context,
                                         imageUrl: String?) = getCacheFile(context, "feed_bg", imageUrl)

fun Edition.getFeedHeroFile(context: Context,
                                        imageUrl: String?) = getCacheFile(context, "feed_hero", imageUrl)


fun Edition.isCompatibleWithAppVersion(context: Context): Boolean {

    // Any failure reading the version name leaves an empty string to compare against.
    val versionName = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
    } catch (e: Exception) {
        ""
    }

    // A null bound skips its check; the minimum goes first with the app version second, while for
    // the maximum the app version comes first.
    if((android_min_version == null) || VersionComparator.isRequirementMet(android_min_version!!, versionName)) {

        if(android_max_version == null) {
            return true
        }

        if(VersionComparator.isRequirementMet(versionName, android_max_version!!)) {
            return true
        }

    }

    ServiceProvider
        .get(LoggingService::class.java)
        .log("Edition", "Skipping item $name because the min/max version doesn't match")

    return false
}


fun Edition.isIndoorLocationEnabled(context: Context): Boolean {
    return context.getString(R.string.crowdConnectedIndoorLocation) == "true"
}
