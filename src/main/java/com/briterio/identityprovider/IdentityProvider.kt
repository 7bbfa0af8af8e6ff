package com.briterio.identityprovider

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.briterio.R
import com.briterio.base.databinding.SettingsLiIdentityToggleBinding
import com.briterio.base.navigation.TemplateStorage
import com.briterio.intake.IntakeStep
import com.briterio.settings.SettingsItem

/**
 * A way for the user to sign in. It is signed in while it has an identity.
 */
abstract class IdentityProvider {
    companion object {
        /**
         * Sent by onStatusChange after the link placeholders are updated, so receivers already
         * find the new identity in them.
         */
        const val STATUS_CHANGE = "IdentityProvider.Status.Change"
    }

    abstract val title: CharSequence?
    abstract val description: CharSequence?
    abstract val identity: UserIdentity?

    val authenticated: Boolean get() = identity != null

    /** Whether the settings screen shows this provider's identity as the profile card. */
    open val showInSettingsAsProfile: Boolean get() = false

    /** Signs in; the callback tells whether it worked, with the identity. */
    abstract fun authenticate(activity: Activity, callback: (Boolean, UserIdentity?) -> Unit)

    abstract fun unauthenticate()

    /**
     * Null means this provider adds no intake pages.
     */
    open fun getIntakeSteps(context: Context): List<IntakeStep>? = null

    /** A toggle row that signs in or out, in the account section. */
    open fun getSettingsItems(context: Context, container: ViewGroup): List<SettingsItem> {
        // Not attached to the container: the row goes into the returned SettingsItem instead.
        val row = SettingsLiIdentityToggleBinding.inflate(LayoutInflater.from(context), container, false).root
        row.configure(this)
        return listOf(SettingsItem(order = 0, title = context.getString(R.string.settings_section_account_title), view = row))
    }

    /** Puts the identity in (or takes it out of) the link placeholders and tells the screens. */
    protected fun onStatusChange(context: Context) {
        val templates = TemplateStorage.sharedInstance(context)
        // With no identity, the user's variables are removed rather than left from the last
        // sign-in.
        identity?.let { templates.addTemplateVariables(it) } ?: templates.removeUserIdentityVariables()
        // Broadcast last, so listeners see the updated templates.
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(STATUS_CHANGE))
    }
}
