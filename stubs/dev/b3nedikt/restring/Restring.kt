// Stand-in for dev.b3nedikt.restring (not served): keeps strings per locale in SharedPreferences.
package dev.b3nedikt.restring

import android.content.Context
import java.util.Locale

object Restring {
    private lateinit var context: Context

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    /** Adds [strings] (resource name to text) to those kept for [locale]. */
    @JvmStatic
    fun putStrings(locale: Locale, strings: Map<String, CharSequence>) {
        val editor = prefs(locale).edit()
        strings.forEach { (key, value) -> editor.putString(key, value.toString()) }
        editor.apply()
    }

    /** The text kept for [key] in [locale], else in its language alone, or null. */
    @JvmStatic
    fun getString(key: String, locale: Locale = Locale.getDefault()): CharSequence? =
        prefs(locale).getString(key, null) ?: prefs(Locale(locale.language)).getString(key, null)

    private fun prefs(locale: Locale) = context.getSharedPreferences("Restring_" + locale.toLanguageTag(), Context.MODE_PRIVATE)
}
