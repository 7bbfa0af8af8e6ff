// Stand-in for the maker's mobile services library (not served): the host mode from the installed packages.
package co.novemberfive.android.mobileservices.core

import android.content.Context
import android.content.pm.PackageManager
import co.novemberfive.android.mobileservices.core.enums.MSHostMode

object MSCore {
    private const val GOOGLE_PLAY_SERVICES = "com.google.android.gms"
    private lateinit var context: Context

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun getServicesHostMode(): MSHostMode = try {
        context.packageManager.getPackageInfo(GOOGLE_PLAY_SERVICES, 0)
        MSHostMode.GOOGLE_SERVICES
    } catch (e: PackageManager.NameNotFoundException) {
        MSHostMode.NONE
    }
}
