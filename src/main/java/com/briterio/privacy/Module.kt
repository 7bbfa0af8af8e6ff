/*
 * Adds the privacy feature to intake and settings. During intake it adds one required full-page
 * privacy step at order 100. That happens when the stored seen flag is unset or the consent
 * manager asks for its banner; otherwise the default steps are used. In settings it adds a privacy
 * row at order 500 that opens the terms screen.
 */
package com.briterio.privacy

import android.content.Context
import android.view.LayoutInflater

import co.novemberfive.android.ui.util.onClick

import com.briterio.base.IModule
import com.briterio.base.R
import com.briterio.consent.ConsentManager
import com.briterio.intake.IntakeStep
import com.briterio.privacy.view.PrivacyIntakeFragment
import com.briterio.privacy.view.TermsActivity
import com.briterio.settings.SettingsItem

class Module : IModule {

    companion object {
        /**
         * Key read from this module's shared preferences, defaulting to false when absent.
         */
        const val PREF_SEEN_INTAKE = "Intake.Seen"
    }

    override fun getIntakeSteps(context: Context): List<IntakeStep> {
        val prefs = getModuleSharedPrefs(context)
        val hasSeenIntake = prefs.getBoolean(PREF_SEEN_INTAKE, false)

        // The banner check only runs once the flag is set, because || stops at a true left side.
        val shouldShowIntake = !hasSeenIntake || ConsentManager
            .getInstance(context)
            .shouldShowBanner()

        if (!shouldShowIntake)
            return super.getIntakeSteps(context)

        return listOf(
            IntakeStep(
                order = 100,
                isFullPage = true,
                isOptional = false,
                fragmentClass = PrivacyIntakeFragment::class.java
            )
        )
    }

    override fun getSettingItems(context: Context): List<SettingsItem> {
        val title = context.getString(R.string.settings_section_privacy_title)

        // Inflated with no parent, so the row's layout params are set by whatever later hosts this
        // view.
        val view = LayoutInflater.from(context).inflate(R.layout.privacy_li_settings_policy, null, false).apply {
            onClick {
                context.startActivity(TermsActivity.createIntent(context))
            }

        }

        return listOf(SettingsItem(
            order = 500,
            title = title,
            view = view
        ))
    }
}
