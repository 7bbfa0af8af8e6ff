/*
 * EditionLayout holds an optional map of Android layout values and reads each dimension by key on
 * every access. The nullable-receiver extensions turn these values into whole pixels, so callers
 * get a default even when there is no layout.
 */
package com.briterio.edition.model.database.entity

import android.content.Context
import co.novemberfive.android.application.util.ScreenUtils
import kotlin.math.roundToInt
import kotlin.text.toFloatOrNull

data class EditionLayout(
        internal val android: HashMap<String, Any>?
) {

    /**
     * Each property is null when the map, the key or a numeric value is missing.
     */
    val itemPadding: Float? get() = getFloat("item_padding")
    val itemCornerRadius: Float? get() = getFloat("item_corner_radius")

    val contentPadding: Float? get() = getFloat("content_padding")
    /**
     * Reads the key content_icon_corner_radius.
     */
    val contentItemCornerRadius: Float? get() = getFloat("content_icon_corner_radius")

    val scheduleItemCornerRadius: Float? get() = getFloat("schedule_item_corner_radius")
    val scheduleItemHostCornerRadius: Float? get() = getFloat("schedule_item_host_corner_radius")
    val cardItemCornerRadius: Float? get() = getFloat("card_item_corner_radius")

    // Values may arrive as floats or as strings
    private fun getFloat(key: String): Float? =
        android?.get(key)?.let { (it as? Float) ?: it.toString().toFloatOrNull() }

}

/**
 * Content padding falls back to 12 dp, and every other dimension below falls back to 0.
 */
fun EditionLayout?.getContentPadding(context: Context): Int =
    context.dpToPx(this?.contentPadding ?: 12f)

fun EditionLayout?.getItemPadding(context: Context): Int =
    context.dpToPx(this?.itemPadding ?: 0f)

fun EditionLayout?.getContentItemCornerRadius(context: Context): Int =
    context.dpToPx(this?.contentItemCornerRadius ?: 0f)

fun EditionLayout?.getItemCornerRadius(context: Context): Int =
    context.dpToPx(this?.itemCornerRadius ?: 0f)

fun EditionLayout?.getScheduleItemCornerRadius(context: Context): Int =
    context.dpToPx(this?.scheduleItemCornerRadius ?: 0f)

fun EditionLayout?.getScheduleItemHostCornerRadius(context: Context): Int =
    context.dpToPx(this?.scheduleItemHostCornerRadius ?: 0f)

fun EditionLayout?.getCardItemCornerRadius(context: Context): Int =
    context.dpToPx(this?.cardItemCornerRadius ?: 0f)



/**
 * Zero or negative values give 0 without calling ScreenUtils; other values are converted and
 * rounded to the nearest pixel.
 */
private fun Context.dpToPx(value: Float) = if (value > 0f) ScreenUtils.dp2px(this, value).roundToInt() else 0

/**
 * Null or non-numeric input gives 0f rather than null.
 */
private fun Any?.asFloat() = (this as? Float) ?: (this?.toString()?.toFloatOrNull() ?: 0f)
