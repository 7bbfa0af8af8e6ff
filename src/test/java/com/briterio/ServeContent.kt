package com.briterio

import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.briterio.base.model.provider.DataProviders
import com.briterio.consent.ConsentManager
import com.briterio.identityprovider.IdentityProviderManager
import com.briterio.standin.ContentServer
import com.squareup.picasso.Picasso
import com.squareup.picasso.PicassoProvider
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Before each test's app: the content stand-in serves, as the app syncs from it when it starts, and
 * the app's process-wide singletons are cleared, as each test's app stands for a new process.
 */
class ServeContent : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        ContentServer.start()
        // The threads that an earlier app started (its syncs, its profile send) end first, as with
        // its process, so that none of them creates a singleton again for that app.
        Thread.getAllStackTraces().keys.filter { it.name.matches(Regex("PagedCall-.*|EditionDataProvider|Thread-\\d+")) }
            .forEach { it.join(10_000) }
        // Each pair is a class and the static field holding its instance. Nulling the field keeps
        // the new app from reusing the old app's instance.
        val singletons = listOf(DataProviders::class.java to "sInstance", ConsentManager::class.java to "instance",
            IdentityProviderManager::class.java to "sInstance", LocalBroadcastManager::class.java to "mInstance") +
            // Loading Picasso needs the main looper, which the first test's app has yet to prepare.
            if (Looper.getMainLooper() == null) emptyList()
            else listOf(Picasso::class.java to "singleton", PicassoProvider::class.java to "context")
        // Private static fields need setAccessible before they can be written. A renamed field
        // throws NoSuchFieldException and fails every test.
        for ((owner, field) in singletons) owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    }
}
