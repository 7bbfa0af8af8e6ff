/*
 * Runs the privacy step of the intake flow and advances only after the user agrees. With a consent
 * manager, a tap on accept is enough. Without one, the checkbox must be ticked first. When a
 * consent manager exists, the checkbox and policy link are hidden and welcome texts replace the
 * title and subtitle. Accepting may open the consent banner; if it opens on the last page,
 * advancing waits for onResume through allowAutoClose, otherwise the flow moves on at once. Every
 * accepted tap also tracks an analytics event and stores the seen-intake flag in the privacy
 * module's shared preferences.
 */
package com.briterio.privacy.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import co.novemberfive.android.ui.text.SpannableStringBuilder
import co.novemberfive.android.ui.util.onClick
import com.briterio.base.CoreApp
import com.briterio.base.IModule
import com.briterio.base.analytics.Analytics
import com.briterio.base.util.setBoolean
import com.briterio.consent.ConsentManager
import com.briterio.core.viewBinding
import com.briterio.intake.IntakeFragment
import com.briterio.privacy.Module
import com.briterio.privacy.R
import com.briterio.privacy.databinding.PrivacyIntakeFragmentBinding

class PrivacyIntakeFragment : IntakeFragment() {

    /**
     * Set only when the banner opened on the last page; onResume reads it to advance once the
     * banner no longer needs showing.
     */
    private var allowAutoClose: Boolean = false
    private val binding : PrivacyIntakeFragmentBinding by viewBinding {
        PrivacyIntakeFragmentBinding.bind(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.privacy_intake_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val consentManager = ConsentManager.getInstance(context)
        val hasConsentManager = consentManager.hasConsentManager()
        // With a consent manager, agreement is not collected here, so the checkbox and link are
        // hidden and the welcome texts are shown instead.
        if (hasConsentManager) {
            binding.btnPrivacyCheckbox.visibility = View.GONE
            binding.btnPrivacy.visibility = View.GONE
            binding.txtTitle.setText(com.briterio.base.R.string.privacy_intake_welcome_title)
            binding.txtSubtitle.setText(com.briterio.base.R.string.privacy_intake_welcome_body)
        }
        // The label is built and underlined even when the button is hidden.
        binding.btnPrivacy.text =
            SpannableStringBuilder(requireContext(), getString(com.briterio.base.R.string.accept_terms_link_privacy_statement)).underline().build()

        binding.btnPrivacy.onClick {
            startActivity(TermsActivity.createIntent(requireContext()))
        }
        binding.btnPrivacyCheckbox.onClick {
            // The selection state serves as the checked state, and the accept handler reads it.
            binding.btnPrivacyCheckbox.isSelected = !binding.btnPrivacyCheckbox.isSelected
        }
        binding.btnAccept.onClick {
            // Example: with no consent manager and the box unticked, this fails and the else
            // branch shows the alert instead of advancing.
            if (hasConsentManager || binding.btnPrivacyCheckbox.isSelected) {
                // Without a consent manager the banner check is never made.
                val shouldShowBanner = hasConsentManager && consentManager.shouldShowBanner()
                if (shouldShowBanner) {
                    consentManager.showConsentIntakeBanner(it.context)
                }
                // Only the last page defers; if another page follows, the flow advances
                // immediately even though the banner was shown.
                if (shouldShowBanner && !super.hasNextPage()) {
                    // Wait until the consent banner has been handled; onResume then moves to the next page.
                    allowAutoClose = true
                } else {
                    super.moveToNextPage()
                }
                // Analytics and the seen flag run on every accepted tap, including the deferred
                // case.
                Analytics.getAnalytics().trackAcceptTermsConditions()
                // If the module or its preferences are absent, the safe calls skip the write
                // silently.
                CoreApp.from(it.context).getModuleFeature("com.briterio.privacy", IModule::class.java)?.let { module ->
                    module.getModuleSharedPrefs(it.context)?.setBoolean(
                        Module.PREF_SEEN_INTAKE, true)
                }
            } else {
                // Declining path: the negative button opens the policy, while the positive one
                // only dismisses the dialog.
                AlertDialog.Builder(view.context, com.briterio.base.R.style.AppDialog)
                    .setTitle(com.briterio.base.R.string.privacy_alert_consent_title)
                    .setMessage(com.briterio.base.R.string.privacy_alert_consent_body)
                    .setNegativeButton(com.briterio.base.R.string.privacy_alert_consent_btn_read) { _, _ ->
                        startActivity(TermsActivity.createIntent(requireContext()))
                    }
                    .setPositiveButton(com.briterio.base.R.string.privacy_alert_consent_btn_cancel, null)
                    .show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        val consentManager = ConsentManager.getInstance(context)
        // Advances only when accept was deferred and the consent manager no longer wants the
        // banner, for example after the user has handled it.
        if (allowAutoClose && !consentManager.shouldShowBanner()) {
            moveToNextPage()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A view is tracked each time the page becomes visible, not only the first time.
        if (isVisibleToUser) {
            Analytics.getAnalytics().trackTermsConditionsView()
        }
    }
}
