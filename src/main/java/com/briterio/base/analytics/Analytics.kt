package com.briterio.base.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import com.briterio.consent.ConsentManager
import com.briterio.consent.Sdk

/**
 * init has to run before getAnalytics or environment is read, or the lateinit access throws.
 */
object Analytics {

    /**
     * The SDKs whose consent gates a tracker of the environment.
     */
    private val GATING_SDKS = arrayOf(Sdk.FirebaseAnalytics, Sdk.Tealium, Sdk.CmCdp, Sdk.Permutive,
        Sdk.BrazeAnalytics, Sdk.InsiderAnalytics, Sdk.BriterioAnalytics)

    /**
     * Set only by init.
     */
    lateinit var environment: BriterioAnalyticsEnvironment
        private set

    private lateinit var analytics: BriterioAnalytics

    /**
     * Throws until init has run.
     */
    @JvmStatic
    fun getAnalytics(): BriterioAnalytics = analytics

    /**
     * Called by CoreApp at start: the trackers of a new environment follow each consent change.
     */
    @JvmStatic
    fun init(context: Context) {
        // Debug builds pass that on to the environment.
        val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        val environment = BriterioAnalyticsEnvironment(context, debuggable)
        this.environment = environment
        analytics = BriterioAnalytics(environment)
        // Trackers start now only when consent was already given.
        environment.initializeIfConsentGranted()

        val consentManager = ConsentManager.getInstance(context)
        // A consent change for any of these SDKs re-evaluates every tracker.
        GATING_SDKS.forEach { sdk ->
            consentManager.registerConsentCallback(sdk) { _, _ -> environment.updateAnalyticsConsent() }
        }
        // Consent given while the environment was built (e.g. by the privacy module) came before
        // the callbacks.
        environment.updateAnalyticsConsent()

        // The app leaves the foreground when its last started activity stops.
        val app = context.applicationContext as Application
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Counts only activities started after init.
            private var started = 0
            override fun onActivityStarted(activity: Activity) { started++ }
            // Fires each time the count drops to zero.
            override fun onActivityStopped(activity: Activity) { if (--started == 0) environment.onAppLeaveForeground() }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
