// Stand-in for the maker's navigation library (not served): an intent extra, keyed by the property's name.
package co.novemberfive.android.navigation.kotlin

import android.app.Activity
import androidx.core.os.bundleOf
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ActivityExtras<T> : ReadWriteProperty<Activity, T?> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T? = thisRef.intent?.extras?.get(property.name) as T?

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T?) {
        if (value == null) thisRef.intent.removeExtra(property.name)
        else thisRef.intent.putExtras(bundleOf(property.name to value))
    }
}
