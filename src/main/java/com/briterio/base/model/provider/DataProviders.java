package com.briterio.base.model.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/**
 * Keeps a single instance of each initialized data provider for the whole app,
 * so a new instance isn't created every time one is asked.
 */
public class DataProviders {

    /**
     * Created lazily on first use and never replaced, so every later context argument is ignored.
     */
    private static DataProviders sInstance;

    private Context mContext;
    private HashMap<Class<? extends DataProvider>, DataProvider> mDataProviders;

    private DataProviders(Context context) {
        // Keeps the application context so the singleton does not hold on to the activity passed
        // in first.
        mContext = context.getApplicationContext();
        mDataProviders = new HashMap<>();
    }

    public static DataProviders from(Context context) {
        if (sInstance == null) {
            sInstance = new DataProviders(context);
        }
        return sInstance;
    }

    public static DataProviders from(Fragment f) {
        // Assumes the fragment is attached; a null activity fails in the context lookup.
        return from(f.getActivity());
    }


    /**
     * Gets a data provider, the type param T should be a subclass of a DataProvider.
     * For e.g:
     * DataProviders.from(getContext()).get(FrameworkData.class).someDataProviderMethodToRetrieveInfo();
     *
     * @param clazz class to instantiate
     * @param <T>   class type
     * @return instance, or null if it can't be instantiated
     */
    public <T extends DataProvider> T get(Class<T> clazz) {
        // A cached null entry is treated as absent, so the provider is created again.
        if (mDataProviders.containsKey(clazz) && mDataProviders.get(clazz) != null) {
            return (T) mDataProviders.get(clazz);
        }
        try {
            // Requires a public no-argument constructor; otherwise null is returned and nothing is
            // cached.
            DataProvider dataProvider = clazz.newInstance();
            dataProvider.onCreate(mContext);
            // Cached only after onCreate returns, so a throwing onCreate leaves no entry and the
            // next call retries.
            mDataProviders.put(clazz, dataProvider);
            return (T) dataProvider;

        } catch (InstantiationException | IllegalAccessException e) {
            return null;
        }
    }



}
