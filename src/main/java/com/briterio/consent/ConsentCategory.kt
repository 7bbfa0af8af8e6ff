/*
 * Defines a fixed set of consent categories, each a parcelable singleton carrying three Android
 * string resource ids for its title, subtitle and body text. Being Parcelable, a category can be
 * put into a Bundle or Intent, and the companion list gives all five in one order for display or
 * iteration.
 */
package com.briterio.consent

import android.os.Parcelable
import com.briterio.base.R
import kotlinx.parcelize.Parcelize

/**
 * The three Int values are R.string ids, not text; callers resolve them through a Context.
 */
sealed class ConsentCategory(
    val title: Int,
    val subtitle: Int,
    val body: Int
) : Parcelable {
    @Parcelize data object Necessary :
        ConsentCategory(
            R.string.consent_category_title_necessary,
            R.string.consent_category_subtitle_necessary,
            R.string.consent_category_body_necessary
        )

    @Parcelize data object Analytics : ConsentCategory(
        R.string.consent_category_title_analytics,
        R.string.consent_category_subtitle_analytics,
        R.string.consent_category_body_analytics
    )

    @Parcelize data object Functional : ConsentCategory(
        R.string.consent_category_title_functional,
        R.string.consent_category_subtitle_functional,
        R.string.consent_category_body_functional
    )

    @Parcelize data object Advertising : ConsentCategory(
        R.string.consent_category_title_advertising,
        R.string.consent_category_subtitle_advertising,
        R.string.consent_category_body_advertising
    )

    @Parcelize data object Social : ConsentCategory(
        R.string.consent_category_title_social,
        R.string.consent_category_subtitle_social,
        R.string.consent_category_body_social
    )

    companion object {
        /**
         * A getter, so each read builds a new list in the order Necessary, Analytics, Functional,
         * Advertising, Social.
         */
        val entries: List<ConsentCategory>
            get() = listOf(
                Necessary,
                Analytics,
                Functional,
                Advertising,
                Social
            )
    }
}
