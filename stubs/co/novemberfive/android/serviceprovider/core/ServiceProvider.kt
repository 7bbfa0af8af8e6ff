// Stand-in for the maker's service provider library (not served): a locator of the default Log-based services.
package co.novemberfive.android.serviceprovider.core

import co.novemberfive.android.serviceprovider.core.crashlogging.CrashLoggingService
import co.novemberfive.android.serviceprovider.core.logging.LoggingService

object ServiceProvider {
    private val services: Map<Class<*>, Any> = mapOf(
        LoggingService::class.java to LoggingService(),
        CrashLoggingService::class.java to CrashLoggingService()
    )

    @JvmStatic
    fun <T> get(clazz: Class<T>): T = clazz.cast(services[clazz] ?: throw IllegalArgumentException("No service $clazz"))!!

    inline fun <reified T> get(): T = get(T::class.java)
}
