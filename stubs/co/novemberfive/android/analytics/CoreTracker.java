// Stand-in for the maker's analytics library (not served): a tracker that keeps its variables.
package co.novemberfive.android.analytics;

import java.util.HashMap;
import java.util.Map;

public abstract class CoreTracker implements Tracker {
    protected final Map<Object, Object> mVariables = new HashMap<>();
    protected String mHashedUserId;
    private boolean mLoaded;

    @Override
    public void setVariable(String key, Object value) { mVariables.put(key, value); }

    @Override
    public void setVariable(int key, Object value) { mVariables.put(key, value); }

    @Override
    public void setVariable(float key, Object value) { mVariables.put(key, value); }

    @Override
    public Tracker setHashedUserId(String userId) {
        mHashedUserId = userId;
        return this;
    }

    @Override
    public boolean isLoaded() { return mLoaded; }

    @Override
    public void load() { mLoaded = true; }
}
