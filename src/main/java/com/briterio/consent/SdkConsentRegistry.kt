/*
 * Keeps one process-wide list of SdkConsentInfo, each Sdk at most once. All register overloads end
 * in the info version, and every access locks the list.
 */
package com.briterio.consent

import androidx.annotation.StringRes

object SdkConsentRegistry {

    private val sdks = mutableListOf<SdkConsentInfo>()

    fun register(sdk: Sdk) {
        register(SdkConsentInfo(sdk))
    }

    fun register(sdk: Sdk, @StringRes title: Int, @StringRes body: Int) {
        register(SdkConsentInfo(sdk, title, body))
    }

    fun register(info: SdkConsentInfo) {
        synchronized(sdks) {
            for (sdk in sdks) {
                // A second registration of the same Sdk throws IllegalArgumentException and leaves
                // the list unchanged.
                require(sdk.sdk != info.sdk) {
                    "SDK '${info.sdk}' is already registered"
                }
            }
            sdks.add(info)
        }
    }

    fun findBySdk(sdk: Sdk): SdkConsentInfo? =
        synchronized(sdks) {
            sdks.find { it.sdk == sdk }
        }

    fun getSdksForCategory(category: ConsentCategory): List<SdkConsentInfo> =
        synchronized(sdks) {
            sdks.filter { it.category == category }
        }

}
