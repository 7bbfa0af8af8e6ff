/*
 * Pairs an Sdk with overridable title and body ids, forwarding its category and priority.
 */
package com.briterio.consent

import androidx.annotation.StringRes

data class SdkConsentInfo(
    val sdk: Sdk,
    @StringRes val title: Int = sdk.title,
    @StringRes val body: Int = sdk.body
) {

    val category: ConsentCategory get() = sdk.category

    val priority: Int get() = sdk.priority
}
