package com.briterio.base.util

import android.app.Activity
import android.view.WindowManager

/**
 * Keeps a screen out of screenshots and the recent-apps preview.
 */
object ScreenSecurityManager {

    fun enableScreenSecurity(activity: Activity) = activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

    fun disableScreenSecurity(activity: Activity) = activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
}
