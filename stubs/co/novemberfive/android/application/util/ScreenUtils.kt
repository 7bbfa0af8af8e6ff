// Stand-in for the maker's application library (not served): screen size and unit helpers.
package co.novemberfive.android.application.util

import android.content.Context
import android.util.TypedValue

object ScreenUtils {
    fun getWidthPx(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun dp2px(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
