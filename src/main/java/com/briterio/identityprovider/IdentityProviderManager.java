package com.briterio.identityprovider;

import android.content.Context;

import androidx.annotation.Nullable;

import com.briterio.identityprovider.account.AccountIdentityProvider;

import java.util.Collections;
import java.util.List;

/**
 * The identity providers of the app (Java, so both identityProviders and getIdentityProviders() read).
 */
public class IdentityProviderManager {

    private static IdentityProviderManager sInstance;

    /**
     * Empty until initialize runs, so getCurrentIdentity returns null before then.
     */
    private List<IdentityProvider> mIdentityProviders = Collections.emptyList();

    /**
     * Synchronized so that two threads asking at the same time still share one instance.
     */
    public static synchronized IdentityProviderManager getInstance() {
        if (sInstance == null) {
            sInstance = new IdentityProviderManager();
        }
        return sInstance;
    }

    /**
     * Makes the providers; called once as the app starts.
     */
    public void initialize(Context context) {
        // The application context, so the singleton keeps no activity alive.
        mIdentityProviders = Collections.singletonList(new AccountIdentityProvider(context.getApplicationContext()));
    }

    public List<IdentityProvider> getIdentityProviders() {
        return mIdentityProviders;
    }

    /**
     * The identity of the first provider that is signed in, or null.
     */
    @Nullable
    public UserIdentity getCurrentIdentity() {
        for (IdentityProvider provider : mIdentityProviders) {
            UserIdentity identity = provider.getIdentity();
            if (identity != null) {
                return identity;
            }
        }
        return null;
    }
}
