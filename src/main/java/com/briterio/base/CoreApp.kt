package com.briterio.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.novemberfive.android.mobileservices.core.MSCore
import com.briterio.advancedfilter.AdvancedFilterFragment
import com.briterio.base.analytics.Analytics
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.tabs.MainActivity
import com.briterio.base.util.UriBuilder
import com.briterio.base.util.UriUtils
import com.briterio.base.util.loadUriQueryParams
import com.briterio.calendar.CalendarFragment
import com.briterio.consent.ConsentManager
import com.briterio.consent.Sdk
import com.briterio.consent.SdkConsentRegistry
import com.briterio.feed.presentation.CardDetailFragment
import com.briterio.feed.presentation.FeedFragment
import com.briterio.fullmap.view.MapFragment
import com.briterio.identityprovider.IdentityProviderManager
import com.briterio.intake.viewmodel.IntakeViewModel
import com.briterio.lineup.LineupFragment
import com.briterio.lineup.artist.ArtistFragment
import com.briterio.practical.model.entity.Practical
import com.briterio.practical.model.provider.PracticalDataProvider
import com.briterio.practical.presentation.PracticalFragment
import com.briterio.profile.settings.SettingsFragment
import com.briterio.schedule.view.ScheduleFragment
import com.briterio.search.presentation.SearchFragment
import com.briterio.standin.AccountSignIn
import com.briterio.ticketscanner.view.TicketDetailActivity
import com.briterio.toa.TranslationsOverAirService
import com.briterio.vendors.view.VendorsFragment
import java.util.UUID

/**
 * The application: starts the shared services and turns internal links into screens.
 */
open class CoreApp : Application() {

    companion object {
        /**
         * Throws ClassCastException when the application is not a CoreApp.
         */
        @JvmStatic
        fun from(context: Context): CoreApp = context.applicationContext as CoreApp
    }

    /**
     * Push notifications through Amazon SNS; this app has no such service.
     */
    interface AmazonSnsManager {
        val platformEndpointArn: String?
        fun getToken(context: Context): String?
    }

    /**
     * Always null: the property is not open, so no subclass can supply a manager.
     */
    val amazonSnsManager: AmazonSnsManager? = null

    /** The prefix of internal links, e.g. "briterio://". */
    val urlScheme: String get() = getString(R.string.urlScheme)

    /** A new builder of an internal link on each access. */
    val uriBuilder: UriBuilder get() = UriBuilder(urlScheme.removeSuffix("://"))

    /**
     * The activity that internal links are opened in.
     */
    val homeActivityClass: Class<out Activity> get() = MainActivity::class.java

    /** This installation's id, made once and kept. */
    val generatedUUID: String by lazy {
        // Stored under "uuid" in the "CoreApp" preferences and read back on later runs; apply
        // writes in the background.
        val prefs = getSharedPreferences("CoreApp", MODE_PRIVATE)
        prefs.getString("uuid", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("uuid", it).apply() }
    }

    /** The language of the app, e.g. "en". */
    val currentLocale: String get() = resources.configuration.locales[0].language

    /**
     * Module instances by identifier, made once each; guarded by synchronizing on the map.
     */
    private val modules = HashMap<String, Any?>()

    override fun onCreate() {
        super.onCreate()
        MSCore.init(this)
        Modules.initialize()
        // The registry lives as long as the process, which (as under Robolectric) may see more
        // than one application.
        ConsentManager.ALL_SDKS
            .filter { it is Sdk.WithConsentUI && SdkConsentRegistry.findBySdk(it) == null }
            .forEach { SdkConsentRegistry.register(it) }
        // Created once the registry holds every SDK with a consent UI.
        ConsentManager.getInstance(this)
        TranslationsOverAirService.init(this)
        TranslationsOverAirService.refresh()
        IdentityProviderManager.getInstance().initialize(this)
        Analytics.init(this)
    }

    /** Whether the module is enabled and present in the app. */
    fun hasModule(identifier: String): Boolean =
        identifier in Modules.ENABLED_MODULES && moduleClass(identifier) != null

    /** The module's <identifier>.Module, made once, when it is a [clazz]. */
    fun <T> getModuleFeature(identifier: String, clazz: Class<T>): T? {
        // A disabled or absent module gives null instead of throwing.
        if (!hasModule(identifier)) return null
        // At most one instance per identifier, even across threads; newInstance needs a public
        // no-argument constructor.
        val module = synchronized(modules) { modules.getOrPut(identifier) { moduleClass(identifier)!!.newInstance() } }
        // A module of another type gives null but stays cached.
        return if (clazz.isInstance(module)) clazz.cast(module) else null
    }

    private fun moduleClass(identifier: String): Class<*>? = try {
        // For the identifier "a.b" this loads "a.b.Module".
        Class.forName("$identifier.Module")
    } catch (e: ClassNotFoundException) {
        null
    }

    fun getWidget(context: Context, identifier: String, name: String, container: ViewGroup, extras: Bundle?) {
        // Nothing is added when the module is absent or is not an IModule.
        getModuleFeature(identifier, IModule::class.java)?.getWidget(context, name, container, extras)
    }

    /**
     * Shows the screen of an internal link (or of a deep link to this edition): in the home when
     * [context] is the home, else by starting the home with the link. False when no screen serves it,
     * or while the intake is due: the intake then finishes first and hands the link on to the home.
     */
    fun open(context: Context, uri: Uri, extras: Bundle? = null): Boolean {
        // A deep link to this edition is turned into an internal link before anything else.
        val link = if (UriUtils.isDeeplinkUri(uri, context)) UriUtils.parseDeeplinkUri(uri, context) else uri
        // Links outside the scheme are not handled.
        if (!link.toString().startsWith(urlScheme)) return false
        // Tickets open in their own activity and return before the intake check, so they open even
        // while the intake is due.
        if (link.authority == "tickets") {
            val intent = Intent(context, TicketDetailActivity::class.java).putExtra("ticketId", link.lastPathSegment)
            // Starting an activity from a non-activity context needs a new task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        }
        val fragment = fragmentFor(link) ?: return false
        // Extras go in before the link's query parameters are loaded.
        fragment.arguments = (fragment.arguments ?: Bundle()).apply {
            extras?.let { putAll(it) }
            loadUriQueryParams(link)
        }
        // The home opens the screen itself, with no intake check.
        if (context is MainActivity) {
            context.open(fragment, link)
        } else {
            // Nothing is started while the intake is due.
            if (IntakeViewModel.shouldShowIntake(context)) return false
            // The fragment built above is not passed on; only the link and the extras travel in
            // the intent.
            val intent = Intent(context, homeActivityClass).setData(link)
            extras?.let { intent.putExtras(it) }
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        return true
    }

    /**
     * The screen of an internal path, e.g. "practical/12"; each feature adds its path here.
     */
    fun fragmentFor(uri: Uri): Fragment? {
        val path = listOfNotNull(uri.authority) + uri.pathSegments
        // An unknown first segment gives null, so open returns false.
        return when (path.firstOrNull()) {
            "lineup" -> LineupFragment()
            "artists" -> ArtistFragment.newInstance(path.getOrNull(1))
            "calendar" -> CalendarFragment()
            "settings" -> SettingsFragment()
            "login" -> SettingsFragment()
            "account" -> AccountSignIn.AccountPage()
            "timetable" -> if (path.getOrNull(1) == "filter") AdvancedFilterFragment() else ScheduleFragment()
            "practical" -> {
                // A missing or non-numeric id gives null, and then a practical screen without an
                // "id" argument.
                val id = path.getOrNull(1)?.toIntOrNull()
                val pages = DataProviders.from(this).get(PracticalDataProvider::class.java)
                val page = id?.let { pages.find(it.toString()) }
                // A page of cards shows as the feed of that page.
                if (page?.type == Practical.PageType.CardNewsfeed) FeedFragment.newInstance(id.toString())
                else PracticalFragment().apply { arguments = Bundle().apply { id?.let { putInt("id", it) } } }
            }
            "search" -> SearchFragment()
            "vendors" -> VendorsFragment().apply {
                // Put even when the query lacks it, as a null value.
                arguments = Bundle().apply { putString("ui_type", uri.getQueryParameter("ui_type")) }
            }
            "feed" -> FeedFragment.newInstance(path.getOrNull(1))
            "cards" -> path.getOrNull(1)?.let { CardDetailFragment.newInstance(it) }
            "interactivemap", "dynamicmap" -> MapFragment.newInstance(path.getOrNull(1), path.getOrNull(3))
            else -> null
        }
    }
}
