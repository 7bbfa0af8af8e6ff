// Stand-in for the maker's analytics library (not served): logs tracked events when enabled.
package co.novemberfive.android.analytics;

import android.util.Log;

public class AnalyticsLogger {
    private boolean mEnabled;

    public void setEnabled(boolean enabled) { mEnabled = enabled; }

    public void log(String tracker, String message) {
        if (mEnabled) Log.d("Analytics", tracker + ": " + message);
    }
}
