package com.briterio.consent

import android.content.Context
import android.content.SharedPreferences
import com.briterio.base.CoreApp
import com.briterio.base.IModule
import com.briterio.base.R
import com.briterio.base.util.setBoolean

/**
 * Manages user consent for various SDKs and provides a central point of control
 * for data collection preferences.
 *
 * Usage:
 * 1. Initialize in your Application class:
 *    ```
 *    ConsentManager.getInstance(context)
 *    ```
 *
 * 2. Register consent callbacks for your SDKs with [registerConsentCallback].
 */
class ConsentManager private constructor(
    private val context: Context
) {
    private val sharedPrefs: SharedPreferences = context.getSharedPreferences(
        "gdpr_consent",
        Context.MODE_PRIVATE
    )

    private val consentCallbacks = mutableMapOf<Sdk, (Sdk, Boolean) -> Unit>()

    /**
     * Blank or literal "null" policy strings fall back to "None", which also picks the privacy
     * module name below.
     */
    val gdprPolicy: String = context.getString(R.string.gdprPolicy)
        .let { string -> string.takeIf { it.isNotEmpty() && it.length > 0 && it != "null" } ?: "None" }

    companion object {
        @Volatile
        private var instance: ConsentManager? = null

        val ALL_SDKS = arrayOf(
            Sdk.AwsCognito,
            Sdk.FirebaseAnalytics,
            Sdk.FirebaseCrashlytics,
            Sdk.CmPush,
            Sdk.CmCdp,
            Sdk.CrowdConnected,
            Sdk.Tealium,
            Sdk.Facebook,
            Sdk.Permutive,
            Sdk.Salesforce,
            Sdk.BrazeCore,
            Sdk.BrazeAnalytics,
            Sdk.BrazeLocation,
            Sdk.InsiderCore,
            Sdk.InsiderAnalytics,
            Sdk.BriterioProfile,
            Sdk.AwsSns,
            Sdk.BriterioAnalytics,
        )

        /**
         * Get or create the singleton instance of ConsentManager.
         * This method is thread-safe.
         */
        fun getInstance(context: Context): ConsentManager {
            // Double-checked locking on the volatile field, with only the application context kept
            // so no activity is retained.
            return instance ?: synchronized(this) {
                instance ?: ConsentManager(context.applicationContext).apply {
                    instance = this
                    // Runs inside the lock after the instance is stored, so the lazy module lookup
                    // can reach getInstance again without creating a second manager.
                    privacyModule?.onCreate(context)
                }
            }
        }
    }

    private val privacyModule: IModule? by lazy {
        // The module name is derived from the policy, e.g. "None" gives
        // "com.briterio.privacy.none"; a null module turns banner and consent checks false.
        CoreApp.from(context).getModuleFeature("com.briterio.privacy.${gdprPolicy.lowercase()}", IModule::class.java)
    }

    fun hasCategoryConsent(category: ConsentCategory): Boolean {
        val sdks = SdkConsentRegistry.getSdksForCategory(category)
        // A category with no registered SDKs reports no consent rather than the vacuous true that
        // all() gives on an empty list.
        return sdks.all { hasSDKConsent(it.sdk) }.takeIf { sdks.isNotEmpty() } ?: false
    }

    fun registerConsentCallback(sdk: Sdk, callback: (Sdk, Boolean) -> Unit) {
        // One callback per SDK; registering again replaces the earlier one.
        consentCallbacks[sdk] = callback
    }

    /**
     * Update consent for a specific SDK and notify its callback
     */
    fun updateSDKConsent(sdk: Sdk, consent: Boolean) {
        // Persisted before notifying, so a callback that reads hasSDKConsent sees the new value.
        sharedPrefs.setBoolean(sdk.key, consent)
        updateSDKState(sdk, consent)
    }

    /**
     * Update the SDK state through its registered callback
     */
    private fun updateSDKState(sdk: Sdk, consent: Boolean) {
        consentCallbacks[sdk]?.invoke(sdk, consent)
    }

    /**
     * Update consent for all known SDKs at once
     */
    fun updateGlobalConsent(consent: Boolean) {
        // Only SDKs listed in ALL_SDKS are updated, each also firing its own callback.
        ALL_SDKS.forEach { sdk ->
            updateSDKConsent(sdk, consent)
        }
    }

    fun hasConsentManager(): Boolean {
        // A missing module or non-Boolean data reads as false.
        return privacyModule?.getData(context, "handles_consent") as Boolean? ?: false
    }

    /**
     * Get current consent state for a specific SDK
     */
    fun hasSDKConsent(sdk: Sdk): Boolean {
        // An SDK never asked about counts as not consented.
        return sharedPrefs.getBoolean(sdk.key, false)
    }

    fun shouldShowBanner(): Boolean {
        return privacyModule?.getData(context, "show_banner") as Boolean? ?: false
    }

    fun showConsentIntakeBanner(context: Context) {
        val uri = CoreApp.from(context).uriBuilder
            .setPath("consent")
            .setParam("intake", "true")
            .build()
        CoreApp.from(context).open(context, uri)
    }
}
