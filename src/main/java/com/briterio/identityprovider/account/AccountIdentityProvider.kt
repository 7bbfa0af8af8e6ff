/*
 * Adapts the account sign-in object to the identity provider contract. The identity is rebuilt
 * from the current account on every read, and sign-in and sign-out are passed straight through.
 * Each change that the sign-in object reports runs onStatusChange, which updates the link
 * placeholders and broadcasts STATUS_CHANGE.
 */
package com.briterio.identityprovider.account

import android.app.Activity
import android.content.Context
import com.briterio.R
import com.briterio.identityprovider.IdentityProvider
import com.briterio.identityprovider.UserIdentity
import com.briterio.standin.AccountSignIn

/**
 * The festival account, through its sign-in service.
 */
class AccountIdentityProvider(private val context: Context) : IdentityProvider() {

    /**
     * Assigning onChange replaces any handler set earlier, so the provider built most recently is
     * the one that receives changes.
     */
    init {
        AccountSignIn.onChange = { onStatusChange(context) }
    }

    override val title: CharSequence get() = context.getString(R.string.settings_account_title)
    override val description: CharSequence get() = context.getString(R.string.settings_account_description)
    override val showInSettingsAsProfile get() = true

    override val identity: UserIdentity?
        get() = AccountSignIn.account?.let {
            UserIdentity(identityProvider = "account", id = it.id, email = it.email, firstName = it.firstName,
                lastName = it.lastName, accessToken = it.accessToken)
        }

    /**
     * Success means sign-in returned a non-null result. The identity passed to the callback is
     * read again from the account afterwards, so it is null if no account is set then.
     */
    override fun authenticate(activity: Activity, callback: (Boolean, UserIdentity?) -> Unit) =
        AccountSignIn.signIn(activity) { callback(it != null, identity) }

    override fun unauthenticate() = AccountSignIn.signOut()
}
