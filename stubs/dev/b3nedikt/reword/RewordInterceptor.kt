// Stand-in for dev.b3nedikt.reword (not served): puts Restring's strings on inflated TextViews (viewpump).
package dev.b3nedikt.reword

import android.content.res.Resources
import android.util.AttributeSet
import android.widget.TextView
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.viewpump.InflateResult
import dev.b3nedikt.viewpump.Interceptor

object RewordInterceptor : Interceptor {
    private const val ANDROID = "http://schemas.android.com/apk/res/android"

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        val view = result.view as? TextView ?: return result
        val attrs = result.attrs ?: return result
        translation(view, attrs, "text")?.let { view.text = it }
        translation(view, attrs, "hint")?.let { view.hint = it }
        return result
    }

    private fun translation(view: TextView, attrs: AttributeSet, attribute: String): CharSequence? {
        val id = attrs.getAttributeResourceValue(ANDROID, attribute, 0)
        if (id == 0) return null
        return try {
            Restring.getString(view.resources.getResourceEntryName(id))
        } catch (e: Resources.NotFoundException) {
            null
        }
    }
}
