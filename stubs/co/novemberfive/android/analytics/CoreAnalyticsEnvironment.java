// Stand-in for the maker's analytics library (not served): holds the trackers by key and reads
// the device's kind and network connection.
package co.novemberfive.android.analytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;

public abstract class CoreAnalyticsEnvironment {
    protected final Context mContext;
    protected final String mTrackerKey;
    protected Map<String, Tracker> mTrackers = new HashMap<>();

    public CoreAnalyticsEnvironment(Context context, String trackerKey) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mTrackerKey = trackerKey;
    }

    public Tracker getTracker(String key) {
        return mTrackers.get(key);
    }

    /** "tablet" or "phone", from the smallest screen width. */
    public String getDeviceInfo() {
        return mContext.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? "tablet" : "phone";
    }

    /** NONE, WIFI, GPRS, EDGE, 3G, 4G, 5G or UNKNOWN. */
    public String getNetworkConnectivityName() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return "NONE";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "WIFI";
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) return "UNKNOWN";
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS: return "GPRS";
            case TelephonyManager.NETWORK_TYPE_EDGE: return "EDGE";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP: return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE: return "4G";
            case TelephonyManager.NETWORK_TYPE_NR: return "5G";
            default: return "UNKNOWN";
        }
    }
}
