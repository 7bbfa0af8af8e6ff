// Stand-in for the maker's service provider library (not served): debug logging through Log.
package co.novemberfive.android.serviceprovider.core.logging

import android.util.Log

open class LoggingService {
    open fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    open fun log(source: Any, error: Throwable) {
        Log.w(source.javaClass.simpleName, error)
    }
}
