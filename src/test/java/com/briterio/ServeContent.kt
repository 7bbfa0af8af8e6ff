package com.briterio

import com.briterio.base.model.provider.DataProviders
import com.briterio.consent.ConsentManager
import com.briterio.identityprovider.IdentityProviderManager
import com.briterio.standin.ContentServer
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Before each test's app: the content stand-in serves, as the app syncs from it when it starts, and
 * the app's process-wide singletons are cleared, as each test's app stands for a new process.
 */
class ServeContent : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        ContentServer.start()
        val singletons = listOf(DataProviders::class.java to "sInstance", ConsentManager::class.java to "instance",
            IdentityProviderManager::class.java to "sInstance")
        for ((owner, field) in singletons) owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    }
}
