/*
 * Models a tappable link that is read from JSON under Gson field names and stored as a text column
 * through the nested Serializer, and turns it into navigation. executeAction first sends a
 * logged-out user to the login route when the link requires login. It then dispatches on
 * actionType, which is derived from linkType. Internal links go through CoreApp.open, and web
 * links open in an in-app webview or a Custom Tab after TemplateStorage rewrites url. External app
 * links try a chain of intents. Exceptions are logged and not rethrown.
 */
package com.briterio.edition.model.database.entity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import co.novemberfive.android.orm.serializer.core.SerializableTextFieldType
import co.novemberfive.android.serviceprovider.core.ServiceProvider
import co.novemberfive.android.serviceprovider.core.crashlogging.CrashLoggingService

import com.briterio.base.CoreApp
import com.briterio.base.R
import com.briterio.base.model.api.Api
import com.briterio.base.navigation.TemplateStorage
import com.briterio.base.tabs.MainActivity
import com.briterio.base.util.UriUtils
import com.briterio.identityprovider.IdentityProviderManager
import com.briterio.webview.view.WebviewActivity
import com.briterio.webview.view.WebviewFragment
import com.google.gson.annotations.SerializedName

data class ItemLink (

    @SerializedName("link_type")
    var linkType : String?,

    var url : String? = null,

    @SerializedName("internal_url")
    var internalUrl : String? = null,

    @SerializedName("android_app_url")
    var androidAppUrl : String? = null,

    @SerializedName("android_app_id")
    var androidAppId : String? = null,

    @SerializedName("android_app_fallback_url")
    var androidAppFallbackUrl : String? = null,

    @SerializedName("requires_login")
    var requiresLogin: Boolean = false

)
{
    enum class ActionType { Link, BrowserLink, ExternalApp, InternalLink }

    /**
     * Recomputed on each read. For example, "browser_link" maps to BrowserLink, while null or any
     * unlisted string gives null, which makes executeAction fall into its empty else branch and do
     * nothing.
     */
    val actionType: ActionType?
        get() =
            when (linkType) {
                "external_app"  -> { ActionType.ExternalApp }
                "link"          -> { ActionType.Link }
                "browser_link"  -> { ActionType.BrowserLink }
                "internal_link" -> { ActionType.InternalLink }
                else -> null
            }

    fun executeAction(context: Context, title: String? = null) {
        try {
            // The login check runs before dispatch, so no link type opens for a user without an
            // identity. The login URI is the app's uriBuilder with path "login".
            if (requiresLogin && IdentityProviderManager.getInstance().currentIdentity == null) {
                CoreApp.from(context).open(context, CoreApp.from(context).uriBuilder.setPath("login").build())
                return
            }
            // Reads the computed property once into a local, so the when below tests a single
            // value.
            val actionType = actionType
            when (actionType) {
                ItemLink.ActionType.InternalLink -> {
                    var uri = Uri.parse(internalUrl)
                    title?.also {
                        // The optional title travels as the nav_title query parameter. For
                        // example, title "News" turns an internalUrl with no query into the same
                        // URI plus "?nav_title=News".
                        uri = uri.buildUpon().appendQueryParameter("nav_title", it).build()
                    }

                    CoreApp.from(context).open(context, uri)
                }
                ItemLink.ActionType.Link ->            openInWebView(context)
                ItemLink.ActionType.BrowserLink ->     openInBrowser(context)
                ItemLink.ActionType.ExternalApp ->
                {
                    // 1. First try url with androidAppId
                    var couldOpenExternalApp = false
                    // Step 1 pins the intent to the androidAppId package, so only that app may
                    // handle androidAppUrl. If the app is missing, startActivity throws, the error
                    // is logged and the next step runs.
                    if (this.androidAppUrl != null && this.androidAppId != null) {
                        val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse(this.androidAppUrl))
                        myIntent.setPackage(this.androidAppId)
                        try {
                            context.startActivity(myIntent)
                            couldOpenExternalApp = true
                        } catch (ex: Exception) {
                            ServiceProvider.get(CrashLoggingService::class.java).logException(ex)
                        }
                    }

                    // 2. Otherwise try to open the url without a package
                    if (!couldOpenExternalApp && this.androidAppUrl != null) {
                        // Step 2 drops the package, so any installed app that handles the URL can
                        // open it.
                        val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse(this.androidAppUrl))
                        try {
                            context.startActivity(myIntent)
                            couldOpenExternalApp = true;
                        } catch (ex: Exception) {
                            ServiceProvider.get(CrashLoggingService::class.java).logException(ex)
                        }
                    }

                    // 3. Try to open app id
                    var androidIntent: Intent? = null
                    if (!couldOpenExternalApp && this.androidAppId != null) {
                        androidIntent = context.packageManager.getLaunchIntentForPackage(this.androidAppId!!)
                        if (androidIntent == null) {
                            androidIntent = Intent(Intent.ACTION_VIEW)
                            androidIntent.data = Uri.parse("market://details?id=" + this.androidAppId)
                        }
                    }

                    // 4. Open fallback
                    if (!couldOpenExternalApp)
                    {
                        // Reached only when androidAppId is null, because step 3 otherwise always
                        // leaves an intent. The fallback URL is therefore used only in that case.
                        if (androidIntent == null) {
                            androidIntent = Intent(Intent.ACTION_VIEW)
                            androidIntent.data = this.androidAppFallbackUrl?.let { Uri.parse(it) }
                        }

                        try {
                            context.startActivity(androidIntent)
                        }
                        catch (exception: Exception) {
                            ServiceProvider.get(CrashLoggingService::class.java).logException(exception)
                        }
                    }
                }
                else -> {
                }
            }
        } catch (ex: Exception) {
            // The outer catch means executeAction never throws to its caller; every failure is
            // only logged.
            ServiceProvider.get(CrashLoggingService::class.java).logException(ex)
        }
    }

    /**
     * Gives the rewritten url only for Link-type items, and null for every other type.
     */
    fun getWebviewLink(context: Context) : String? {
        if (actionType == ActionType.Link) {
            return updateUri(context).toString()
        }

        return null
    }


    private fun openInWebView(context: Context) {

        var fragment = WebviewFragment()

        val uri = updateUri(context);

        // URIs that UriUtils recognises as app deep links are routed internally instead of loading
        // in a webview.
        if (UriUtils.isDeeplinkUri(uri, context))
        {
            CoreApp.from(context).open(context, uri)
        }
        else
        {
            if (context is MainActivity)
            {
                // Pass the value in the bundle so that on rotation, the data is persisted too.
                val bundle = Bundle()
                // The URL is kept in the fragment arguments under this key so that it survives
                // recreation.
                bundle.putString("WebviewFragment.URL", uri.toString())
                fragment.arguments = bundle

                context.open(fragment, uri)
            }
            else
            {
                // Outside MainActivity: open a standalone webview activity
                var intent = Intent(context, WebviewActivity::class.java)
                // The standalone activity receives the rewritten URI as its intent data.
                intent.data = uri
                context.startActivity(intent)
            }
        }
    }

    private fun openInBrowser(context: Context) {

        val uri = updateUri(context);

        val builder = CustomTabsIntent.Builder()
        // Settings
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.main_brand_color))
        builder.setShowTitle(true)
        // Build it
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(context, uri)
    }

    private fun getOpenInBrowserIntent(context: Context): Intent {

        val uri = updateUri(context);

        // The BROWSABLE category limits resolution to activities that accept links from a browser
        // context.
        val i = Intent(Intent.ACTION_VIEW, uri)
        i.addCategory(Intent.CATEGORY_BROWSABLE)
        return i
    }

    /**
     * Every web path sends url through TemplateStorage.updateUri; rawUrl defaults to this item's
     * url.
     */
    private fun updateUri(context: Context, rawUrl : String? = url) = TemplateStorage.sharedInstance(context).updateUri(rawUrl)


    /**
     * Lets the ORM store an ItemLink as one JSON text field using the shared Api.gson instance.
     */
    class Serializer : SerializableTextFieldType<ItemLink>() {
        override fun canSerialize(clazz: Class<*>): Boolean {
            // Matches the exact ItemLink class only, not subclasses.
            return ItemLink::class.java.equals(clazz)
        }

        override fun serialize(obj: Any?): String? {
            // A value that is not an ItemLink is cast to null, which Gson serialises as the text
            // "null".
            return Api.gson.toJson(obj as? ItemLink?)
        }

        override fun deserialize(value: String): ItemLink? {
            return Api.gson.fromJson(value, ItemLink::class.java)
        }
    }
}
