/*
 * Builds a settings screen from an optional profile card and a list of rounded section cards,
 * filled with items gathered from identity providers and enabled modules, with spacing and corner
 * radius taken from a configuration provider. onViewCreated sets the title, build text and inset
 * padding, then calls updateSettingsItems, which clears the container and rebuilds every section.
 * onResume rebuilds the list again and registers a local broadcast receiver for identity status
 * changes, and onPause unregisters it. While it is registered, a status change only refreshes the
 * existing IdentityProviderToggleLayout views and does not rebuild the list.
 */
package com.briterio.profile.settings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.view.WindowInsetsCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import co.novemberfive.android.ui.util.onClick
import co.novemberfive.android.ui.util.setMargin

import com.briterio.base.ConfigurationProvider
import com.briterio.base.CoreApp
import com.briterio.base.IModule
import com.briterio.base.Modules
import com.briterio.base.analytics.Analytics
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.util.applyCornerRadius
import com.briterio.base.util.flattenList
import com.briterio.base.view.CoreFragment
import com.briterio.core.viewBinding
import com.briterio.identityprovider.IdentityProvider
import com.briterio.identityprovider.IdentityProviderManager
import com.briterio.identityprovider.view.IdentityProviderToggleLayout
import com.briterio.profile.R
import com.briterio.profile.databinding.ProfileViewSettingsBinding
import com.briterio.settings.SettingsItem

import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.OnApplyInsetsListener
import dev.chrisbanes.insetter.ViewState

class SettingsFragment : CoreFragment(R.layout.profile_view_settings) {

    private val binding by viewBinding(ProfileViewSettingsBinding::bind)

    /**
     * Looked up by id on each access, so it is null before the view exists or when the layout has
     * no such id; callers use ?. for that reason.
     */
    private val toolbar: Toolbar?
        get() = this@SettingsFragment.view?.findViewById(com.briterio.performers.R.id.toolbar)

    private val toolbarTitle: TextView?
        get() = this@SettingsFragment.view?.findViewById(com.briterio.performers.R.id.txt_toolbar_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.getAnalytics().trackSettingsView()

        //set title
        toolbarTitle?.text = arguments?.getString("nav_title")
                ?: getString(com.briterio.base.R.string.settings_title)

        // The list is built here and rebuilt again in onResume, so updateSettingsItems must stay
        // repeatable.
        updateSettingsItems(view)
        binding.txtVersionInfo.text = getString(R.string.app_build_info)

        // The toolbar must not consume insets itself, because the listener below applies the top
        // inset to it as padding.
        toolbar?.fitsSystemWindows = false

        // Insets handling
        Insetter.setOnApplyInsetsListener(view, object : OnApplyInsetsListener {
            // Padding is set outright rather than added to initialState, so repeated inset passes
            // do not stack: the top inset goes to the toolbar and the bottom inset goes to the
            // version text at the end of the list.
            override fun onApplyInsets(view: View, windowInsets: WindowInsetsCompat, initialState: ViewState) {
                toolbar?.updatePadding(top = windowInsets.systemWindowInsetTop)

                binding.txtVersionInfo.updatePadding(bottom = windowInsets.systemWindowInsetBottom)
            }
        })
    }

    /**
     * Rebuilds the profile card and all section cards from current provider and module data, using
     * the passed view's context for inflation and lookups.
     */
    private fun updateSettingsItems(view: View) {
        // Needed because this runs on every resume; without it the sections would be appended a
        // second time.
        binding.settingsContainer.removeAllViews()
        val identityProviders = IdentityProviderManager.getInstance().identityProviders

        // Only the first provider flagged showInSettingsAsProfile drives the profile card, and
        // with no such provider the card is hidden.
        configureProfileSection(identityProviders.firstOrNull { it.showInSettingsAsProfile })

        // Add items from providers
        val items = mutableListOf<SettingsItem>()
        for (identityProvider in identityProviders) {
            // Provider items are created with settingsContainer as their intended parent, but they
            // are later added to the section containers.
            items.addAll(identityProvider.getSettingsItems(view.context, binding.settingsContainer))
        }

        // sortedBy is stable and groupBy keeps first-seen key order, so sections come out ordered
        // by key, and inside a section module items come before provider items; for example, items
        // in sections B, A, B give section A, then section B with its two items in their original
        // order.
        val app = CoreApp.from(view.context)
        val config = DataProviders.from(view.context).get(ConfigurationProvider::class.java)

        // Add items from modules, then sort
        val sortedItems = Modules.ENABLED_MODULES
                .filter { app.hasModule(it) }                                           // Ignore modules that are not available
                .map { app.getModuleFeature(it, IModule::class.java) }         // Get module feature given a module
                .mapNotNull { it?.getSettingItems(view.context) }                              // Get items
                .flattenList()
                .plus(items)                                                                   // Append provider items
                .sortedBy { it.section }

        // For each section
        sortedItems.groupBy { it.section }
                .forEach { section ->
                    // Create new view
                    val sectionView = LayoutInflater.from(view.context)
                            .inflate(R.layout.profile_view_settings_section, binding.settingsContainer, false)

                    // Configure design
                    sectionView.setMargin(
                            left = config.itemPadding,
                            top = config.itemPadding,
                            right = config.itemPadding
                    )
                    // Each section gets side and top margins, but no bottom margin, so the spacing
                    // between cards comes from each card's top margin.
                    sectionView.applyCornerRadius(config.itemCornerRadius)

                    // Get item view container
                    val containerView = sectionView.findViewById<ViewGroup>(R.id.section_item_container)

                    // Set header
                    sectionView.findViewById<TextView>(R.id.txtSectionTitle).text = section.key

                    // Configure header design
                    val headerContainer = sectionView.findViewById<View>(R.id.headerContainer)
                    // Only the horizontal header padding comes from config; the vertical padding
                    // keeps the layout's values.
                    headerContainer.setPaddingRelative(
                            config.contentPadding, headerContainer.paddingTop,
                            config.contentPadding, headerContainer.paddingBottom
                    )

                    // Item views are added as they are, with their optional start and end
                    // guidelines moved to contentPadding so item content lines up with the header;
                    // groupBy never yields an empty group, so the later last-child lookup that
                    // hides the final separator always finds a view.
                    section.value.map { it.view }
                            .forEach { itemView ->
                                // Configure padding
                                val guidelineStart = itemView.findViewById<Guideline>(R.id.guidelineStart)
                                // Items whose layout lacks the guideline are left unchanged.
                                guidelineStart?.setGuidelineBegin(config.contentPadding)
                                val guidelineEnd = itemView.findViewById<Guideline>(R.id.guidelineEnd)
                                if (guidelineEnd != null) {
                                    guidelineEnd.setGuidelineEnd(config.contentPadding)
                                }

                                // Add view
                                containerView.addView(itemView)
                            }

                    // Hide separator
                    containerView.getChildAt(containerView.childCount - 1).findViewById<View>(com.briterio.base.R.id.separator)?.isVisible = false

                    // Add section
                    binding.settingsContainer.addView(sectionView)
                }
    }

    private fun configureProfileSection(profileIdentityProvider: IdentityProvider?) {
        // Show/hide
        binding.profileContainer.profileContainer.isVisible = profileIdentityProvider != null
        // The card stays hidden and none of its views are configured.
        if (profileIdentityProvider == null) {
            return
        }

        // Configure design
        val config = DataProviders.from(requireContext()).get(ConfigurationProvider::class.java)
        // Uses the same margins and corner radius as the section cards, so the profile card
        // matches them.
        binding.profileContainer.root.setMargin(
                left = config.itemPadding,
                top = config.itemPadding,
                right = config.itemPadding
        )
        binding.profileContainer.root.applyCornerRadius(config.itemCornerRadius)

        val context = binding.root.context
        val identity = profileIdentityProvider.identity

        // Set texts
        if (identity != null && !identity.firstName.isNullOrEmpty()) {
            // A non-empty first name is enough for the known title; placeholders are replaced
            // literally, and a missing last name or email becomes empty text.
            binding.profileContainer.txtTitle.text = context
                    .getString(com.briterio.base.R.string.settings_profile_title_known)
                    .replace("{first_name}", identity.firstName ?: "")
                    .replace("{last_name}", identity.lastName ?: "")
                    .replace("{email}", identity.email ?: "")
        } else {
            binding.profileContainer.txtTitle.text = context
                    .getString(com.briterio.base.R.string.settings_profile_title_unknown)
        }

        // The known button and description also need an email, so a user with a first name but no
        // email gets the known title with the unknown button and description.
        if (identity != null && !identity.firstName.isNullOrEmpty() && !identity.email.isNullOrEmpty()) {
            binding.profileContainer.btnEditTitle.text = context
                    .getString(com.briterio.base.R.string.settings_profile_btn_edit_known)
            binding.profileContainer.txtDescription.text = context
                    .getString(com.briterio.base.R.string.settings_profile_description_known)
                    .replace("{first_name}", identity.firstName ?: "")
                    .replace("{last_name}", identity.lastName ?: "")
                    .replace("{email}", identity.email ?: "")
        } else {
            binding.profileContainer.btnEditTitle.text = context
                    .getString(com.briterio.base.R.string.settings_profile_btn_edit_unknown)
            binding.profileContainer.txtDescription.text = context
                    .getString(com.briterio.base.R.string.settings_profile_description_unknown)
        }

        // Opens the app's "account" path through its URI builder, using the clicked view's
        // context.
        binding.profileContainer.btnEdit.onClick {
            val app = CoreApp.from(it.context)
            val uri = app.uriBuilder.setPath("account").build()
            app.open(it.context, uri)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onPause, so status broadcasts are only handled while
        // the fragment is resumed.
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(updateReceiver, IntentFilter(IdentityProvider.STATUS_CHANGE))
        // The view is null if the fragment has no view, in which case no rebuild happens.
        view?.let { updateSettingsItems(it) }

        // If we have settings toggles, update them
        binding.settingsContainer.children
                .mapNotNull { it as? IdentityProviderToggleLayout }
                .forEach { it.refreshState() }
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(updateReceiver)
    }

    /**
     * Declared as a property so that the same instance is passed to both register and unregister.
     */
    private val updateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // If we have settings toggles, update them
            binding.settingsContainer.descendants
                    .mapNotNull { it as? IdentityProviderToggleLayout }
                    .forEach {
                        it.refreshState()
                    }
        }
    }
}
