/*
 * Defines a closed set of SDK entries, each carrying a string key, a consent category, a priority
 * number and resource ids for a title and a body. Two abstract branches split them. Internal
 * entries fix priority at 100 and both text ids at the sentinel -1. WithConsentUI entries supply
 * their own priority and string resources. Every concrete entry is a data object, so each is a
 * singleton, and the registry's equality check uses this to reject registering the same entry
 * twice.
 */
package com.briterio.consent

import com.briterio.base.R

/**
 * Sentinel stored as the title and body of Internal entries in place of a string resource id.
 * Android resource ids are positive, so -1 cannot match a real one.
 */
private const val DO_NOT_SHOW_ITEM = -1

/**
 * Priority is not a unique index: values repeat across entries, for example BriterioProfile,
 * BriterioAnalytics, Facebook and CrowdConnected all use 1.
 */
sealed class Sdk(
    val key: String,
    val category: ConsentCategory,
    val priority: Int,
    val title: Int,
    val body: Int,
) {
    /**
     * Entries without consent-screen text. An SdkConsentInfo built from one keeps -1 for both
     * title and body unless the caller passes its own ids.
     */
    abstract class Internal(
        key: String,
        category: ConsentCategory
    ) : Sdk(key, category, 100, DO_NOT_SHOW_ITEM, DO_NOT_SHOW_ITEM)

    /**
     * Entries that pass real string resources for title and body along with their own priority.
     */
    abstract class WithConsentUI(
        key: String,
        category: ConsentCategory,
        priority: Int,
        title: Int,
        body: Int
    ) : Sdk(key, category, priority, title, body)

    data object BriterioProfile : WithConsentUI("SDK.BRITERIO.PROFILE", ConsentCategory.Necessary, 1,
        R.string.consent_item_title_briterio_profile,
        R.string.consent_item_body_briterio_profile
    )

    data object BriterioAnalytics : WithConsentUI("SDK.BRITERIO.ANALYTICS", ConsentCategory.Analytics, 1,
        R.string.consent_item_title_briterio_analytics,
        R.string.consent_item_body_briterio_analytics
    )

    /**
     * An Internal entry in the Analytics category, so if registered it is returned by the
     * Analytics category lookup with priority 100 and -1 texts.
     */
    data object Tealium : Internal("SDK.Tealium.Analytics", ConsentCategory.Analytics)

    data object Permutive : WithConsentUI("SDK.Permutive.Analytics", ConsentCategory.Analytics, 4,
        R.string.consent_item_title_permutive_analytics,
        R.string.consent_item_body_permutive_analytics
    )

    data object BrazeCore : WithConsentUI("SDK.Braze.Core", ConsentCategory.Necessary, 10,
        R.string.consent_item_title_braze_core,
        R.string.consent_item_body_braze_core
    )

    data object BrazeAnalytics : WithConsentUI("SDK.Braze.Analytics", ConsentCategory.Analytics, 5,
        R.string.consent_item_title_braze_analytics,
        R.string.consent_item_body_braze_analytics
    )

    data object BrazeLocation : WithConsentUI("SDK.Braze.Location", ConsentCategory.Functional, 3,
        R.string.consent_item_title_braze_location,
        R.string.consent_item_body_braze_location
    )

    data object InsiderCore : WithConsentUI("SDK.Insider.Core", ConsentCategory.Necessary, 11,
        R.string.consent_item_title_insider_core,
        R.string.consent_item_body_insider_core
    )

    data object InsiderAnalytics : WithConsentUI("SDK.Insider.Analytics", ConsentCategory.Analytics, 6,
        R.string.consent_item_title_insider_analytics,
        R.string.consent_item_body_insider_analytics
    )

    data object FirebaseCrashlytics : WithConsentUI("SDK.Firebase.Crashlytics", ConsentCategory.Necessary, 2,
        R.string.consent_item_title_crashlytics_core,
        R.string.consent_item_body_crashlytics_core
    )

    data object FirebaseAnalytics : WithConsentUI("SDK.Firebase.Analytics", ConsentCategory.Analytics, 2,
        R.string.consent_item_title_firebase_analytics,
        R.string.consent_item_body_firebase_analytics
    )

    data object Facebook : WithConsentUI("SDK.Facebook.Core", ConsentCategory.Social, 1,
        R.string.consent_item_title_facebook_advertising,
        R.string.consent_item_body_facebook_advertising
    )

    data object CrowdConnected : WithConsentUI("SDK.Crowdconnected.Core", ConsentCategory.Functional, 1,
        R.string.consent_item_title_crowdconnected_location,
        R.string.consent_item_body_crowdconnected_location
    )

    data object CmPush : WithConsentUI("SDK.CM.Push", ConsentCategory.Necessary, 3,
        R.string.consent_item_title_cmcdp_core,
        R.string.consent_item_body_cmcdp_core
    )

    data object CmCdp : WithConsentUI("SDK.CM.CDP", ConsentCategory.Analytics, 3,
        R.string.consent_item_title_cmcdp_analytics,
        R.string.consent_item_body_cmcdp_analytics
    )

    data object Salesforce : WithConsentUI("SDK.Salesforce SDK", ConsentCategory.Necessary, 12,
        R.string.consent_item_title_salesforce_core,
        R.string.consent_item_body_salesforce_core
    )

    /**
     * Internal entry in the Necessary category, with priority 100 and no title or body resources.
     */
    data object AwsCognito : Internal("SDK.AWS.Cognito", ConsentCategory.Necessary)

    /**
     * Priority 20 is the largest among the WithConsentUI entries, still below the 100 given to
     * each Internal entry.
     */
    data object AwsSns : WithConsentUI("SDK.AWS.SNS", ConsentCategory.Necessary, 20,
        R.string.consent_item_title_aws_sns,
        R.string.consent_item_body_aws_sns
    )
}
