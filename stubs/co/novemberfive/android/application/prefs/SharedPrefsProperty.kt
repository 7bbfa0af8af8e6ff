// Stand-in for the maker's application library (not served): a String in the default SharedPreferences.
package co.novemberfive.android.application.prefs

import android.content.Context
import android.preference.PreferenceManager
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPrefsProperty(private val key: String, context: Context) : ReadWriteProperty<Any?, String?> {
    @Suppress("DEPRECATION")
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    override fun getValue(thisRef: Any?, property: KProperty<*>): String? = prefs.getString(key, null)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) =
        prefs.edit().putString(key, value).apply()
}
