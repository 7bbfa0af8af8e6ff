// Stand-in for the maker's service provider library (not served): non-fatal errors through Log.
package co.novemberfive.android.serviceprovider.core.crashlogging

import android.util.Log

open class CrashLoggingService {
    open fun logException(t: Throwable) {
        Log.e("CrashLogging", t.message, t)
    }
}
