package com.briterio.base.util

import android.widget.TextView
import co.novemberfive.android.application.util.TypefaceUtils
import dev.b3nedikt.viewpump.InflateResult
import dev.b3nedikt.viewpump.Interceptor

/**
 * Gives each inflated text view the font from assets/fonts that its typeface attribute names.
 */
class FontLayoutInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        val view = result.view as? TextView ?: return result
        val array = view.context.obtainStyledAttributes(result.attrs, intArrayOf(co.novemberfive.android.library.ui.R.attr.typeface))
        array.getString(0)?.let { TypefaceUtils.load(view.context, it) }?.let { view.typeface = it }
        array.recycle()
        return result
    }
}
