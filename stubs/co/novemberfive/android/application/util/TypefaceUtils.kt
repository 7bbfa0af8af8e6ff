// Stand-in for the maker's application library (not served): loads fonts from assets/fonts, cached.
package co.novemberfive.android.application.util

import android.content.Context
import android.graphics.Typeface

object TypefaceUtils {
    private val cache = HashMap<String, Typeface?>()

    @Synchronized
    fun load(context: Context, name: String): Typeface? = cache.getOrPut(name) {
        try {
            Typeface.createFromAsset(context.assets, "fonts/$name")
        } catch (e: RuntimeException) {
            null
        }
    }
}
