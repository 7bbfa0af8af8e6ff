// Stand-in for the maker's analytics library (not served): the contract of one analytics tracker.
package co.novemberfive.android.analytics;

import java.util.Map;

public interface Tracker {
    void track(String eventName, String eventType, Map<String, String> properties);

    void setVariable(String key, Object value);

    void setVariable(int key, Object value);

    void setVariable(float key, Object value);

    Tracker setHashedUserId(String userId);

    boolean isLoaded();

    void load();
}
