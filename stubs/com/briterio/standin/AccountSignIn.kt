// Stand-in for the festival account's sign-in service (not served): it has no sign-in page, so nobody signs in unless a test enters an account.
package com.briterio.standin

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

object AccountSignIn {
    class Account(val id: String, val email: String, val firstName: String?, val lastName: String?, val accessToken: String)

    /** What the user would enter on the service's sign-in page: none here; a test may enter one. */
    @Volatile
    var entered: Account? = null

    /** The signed-in account, or null. */
    @Volatile
    var account: Account? = null
        private set

    /** Told when someone signs in or out. */
    var onChange: (() -> Unit)? = null

    /** Signs in with what was entered; the callback gets the account, or null when nobody signed in. */
    fun signIn(activity: Activity, callback: (Account?) -> Unit) {
        account = entered
        onChange?.invoke()
        callback(account)
    }

    fun signOut() {
        account = null
        onChange?.invoke()
    }

    /** The service's account page: who is signed in. */
    class AccountPage : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply { text = account?.let { "Signed in as ${it.email}" } ?: "Not signed in" }
    }
}
