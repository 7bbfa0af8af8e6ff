package com.briterio.base.util

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import co.novemberfive.android.application.util.TypefaceUtils

/**
 * Reads one attribute value from a style resource.
 */
object StyleUtil {

    fun getColorFromStyle(context: Context, @StyleRes style: Int, @AttrRes attr: Int, default: Int): Int =
        read(context, style, attr) { getColor(0, default) }

    fun getDimenFromStyle(context: Context, @StyleRes style: Int, @AttrRes attr: Int, default: Int): Float =
        read(context, style, attr) { getDimension(0, default.toFloat()) }

    fun getDrawableFromStyle(context: Context, @StyleRes style: Int, @AttrRes attr: Int): Drawable? =
        read(context, style, attr) { getDrawable(0) }

    fun getStringFromStyle(context: Context, @StyleRes style: Int, @AttrRes attr: Int): String? =
        read(context, style, attr) { getString(0) }

    private fun <T> read(context: Context, style: Int, attr: Int, value: TypedArray.() -> T): T {
        val array = context.obtainStyledAttributes(style, intArrayOf(attr))
        try {
            return array.value()
        } finally {
            array.recycle()
        }
    }
}

/**
 * The style's text appearance, with its font from the typeface attribute when it names one.
 */
fun TextView.applyTextAppearanceFromStyle(@StyleRes style: Int) {
    setTextAppearance(style)
    StyleUtil.getStringFromStyle(context, style, co.novemberfive.android.library.ui.R.attr.typeface)
        ?.let { TypefaceUtils.load(context, it) }
        ?.let { typeface = it }
}

fun View.applyBackgroundFromStyle(@StyleRes style: Int) {
    background = StyleUtil.getDrawableFromStyle(context, style, android.R.attr.background)
}

/**
 * Rounds the view's corners by clipping it to a rounded outline; 0 turns the clipping off.
 */
fun View.applyCornerRadius(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = radius > 0f
}
