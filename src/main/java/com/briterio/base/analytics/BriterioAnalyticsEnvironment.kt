/*
 * Builds the analytics context for the app and sets up the trackers that consume it. The
 * constructor records device, locale, connection, carrier, permission and screen details.
 * initializeTrackers then fills mTrackers, placing each tracker behind a consent gate and using
 * DummyTracker where a service is not enabled. Later, updateAnalyticsConsent or
 * initializeIfConsentGranted copies user, edition and push data into the shared state once some
 * gate has consent. When the app leaves the foreground, onAppLeaveForeground sends a profile
 * update only if the profile has changed, then flushes or drops the queued events depending on
 * consent.
 */
package com.briterio.base.analytics

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import co.novemberfive.android.analytics.AnalyticsLogger
import co.novemberfive.android.analytics.Tracker
import co.novemberfive.android.analytics.cmcdp.CmCdpAnalytics
import co.novemberfive.android.analytics.firebase.AnalyticsFirebase
import co.novemberfive.android.analytics.lambda.LambdaAnalytics
import com.briterio.base.CoreApp
import com.briterio.base.R
import com.briterio.base.model.api.Api
import com.briterio.base.model.provider.DataProviders
import com.briterio.consent.ConsentManager
import com.briterio.consent.Sdk
import com.briterio.dataconnector.DataConnectorManager
import com.briterio.edition.model.provider.EditionDataProvider
import com.briterio.identityprovider.IdentityProviderManager
import com.briterio.identityprovider.UserIdentity
import com.briterio.performers.model.provider.FavoritesDataProvider
import java.security.MessageDigest
import java.util.Locale

/**
 * Holds the application Context for the life of the object and refers to it from the init block,
 * the tracker setup, the foreground hook and the consent-driven state refresh.
 */
@SuppressLint("StaticFieldLeak")
class BriterioAnalyticsEnvironment(private val context: Context, debuggable: Boolean) : AnalyticsEnvironment(context, debuggable) {

    /**
     * Looked up from the context on each access; every read and write goes to the same private
     * "briterio_analytics" file, which holds only the stored profile hash.
     */
    private val sharedPreferences: SharedPreferences
        get() = context.getSharedPreferences("briterio_analytics", Context.MODE_PRIVATE)

    /**
     * Set from outside this class; it is only read when the CDP profile payload is built in
     * onAppLeaveForeground.
     */
    var cmPushInstallationId: String? = null

    /**
     * Kept in a field because onAppLeaveForeground tracks the profile update and flushes events
     * directly on the raw tracker rather than on its consent-gated wrapper.
     */
    private var cdpTracker: CmCdpAnalytics? = null

    private var eventFilter: BriterioEventFilter? = null
    /**
     * Kept so that onAppLeaveForeground can refresh the child edition on the tracker and then
     * either send or clear its queue.
     */
    private var lambdaTracker: LambdaAnalytics? = null

    /**
     * Splits the comma-separated resource into service keys that callers test for an exact match;
     * for example " firebase_1, cmcdp_1 ," gives ["firebase_1", "cmcdp_1"], and an empty resource
     * gives an empty list, so every optional slot gets a DummyTracker.
     */
    private fun getEnabledServices(context: Context): List<String> {
        val enabledServicesString = context.getString(R.string.analyticsServices)

        return enabledServicesString
            .split(",")
            .map { it.trim() } // Remove leading and trailing whitespace around entries
            .filter { it.isNotEmpty() } // Remove possible empty strings after splitting (e.g. when empty string)
    }

    /**
     * Parses the resource again on each read, so it always agrees with the check
     * initializeTrackers uses to decide whether to create cdpTracker.
     */
    val isCmCdpEnabled: Boolean
        get() {
            val enabledServices = getEnabledServices(context)
            return enabledServices.contains("cmcdp_1")
        }

    init {

        // These three identifiers come only from resources, so they are known before any tracker
        // or consent exists.
        festivalCode = context.getString(R.string.googleAnalyticsDimension)
        eventRouteIdentifier = context.getString(R.string.festivalRouteIdentifier)
        editionRouteIdentifier = context.getString(R.string.editionRouteIdentifier)

        // Device
        deviceLanguageCode = Locale.getDefault().language
        // The connection status is read during construction, so it reflects the network when the
        // object was built and is not refreshed on later reads.
        deviceType = this.getDeviceInfo()

        // Language
        languageCode = CoreApp.from(context).currentLocale

        // Platform
        platform = Platform.ANDROID

        // Connection
        connectionStatus = getConnectionStatus()

        // Carrier
        val isRadioAvailable = context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_RADIO_ACCESS)
        // The carrier is read only on devices that report radio access; if the check or the lookup
        // fails, deviceCarrier keeps its default.
        if (isRadioAvailable) {
            try {
                // The safe cast leaves deviceCarrier null if the system service is missing or has
                // another type, instead of throwing.
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                deviceCarrier = tm?.networkOperatorName
            } catch (ignored: Exception) {
                // We must never crash...
            }

        }

        // Permissions
        val notificationsAllowed = NotificationManagerCompat.from(this.context).areNotificationsEnabled()
        val locationInAppAllowed = ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        var locationAlwaysAllowed = locationInAppAllowed

        // Before Android Q there is no separate background permission, so locationAlwaysAllowed
        // keeps the fine-location result and a granted fine permission is reported as ALWAYS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            locationAlwaysAllowed = ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
        }

        permissionNotification = if (notificationsAllowed) PermissionNotification.ALLOWED else PermissionNotification.DECLINED
        // ALWAYS is checked first; on Q and later, with fine location granted and background
        // location denied, the result is INAPP, and with neither granted it is DECLINED.
        permissionLocation = if (locationAlwaysAllowed) PermissionLocation.ALWAYS else if (locationInAppAllowed) PermissionLocation.INAPP else PermissionLocation.DECLINED


        // Measurements
        val metrics = Resources.getSystem().displayMetrics
        // Uses the system display metrics rather than the app's own, and formats them as width x
        // height in pixels, for example "1080x2340".
        deviceScreenResolution = metrics.widthPixels.toString() + "x" + metrics.heightPixels

    }


    /**
     * Every branch writes its key into mTrackers, so the same set of keys is always present
     * whatever the configuration; disabled or unavailable services get a DummyTracker, while the
     * gamification, Briterio and lambda entries are always real trackers.
     */
    public override fun initializeTrackers(context: Context, debuggable: Boolean, logger: AnalyticsLogger?) {
        val enabledServices = getEnabledServices(context)

        // GOOGLE + FIREBASE

        if (enabledServices.contains("firebase_1")) {
            // Automatic screen tracking is switched off, so screens reach this tracker only as
            // explicit events.
            val ga = AnalyticsFirebase(context, false)
            ga.setConfigProperty("account_track_screens_automatically", false)
            ga.setLogger(logger!!)
            // Each real tracker is stored behind a ConsentGatedTracker tied to its own Sdk, so
            // consent is checked per service.
            this.mTrackers["firebase_1"] = wrapWithConsentGate(ga, context, Sdk.FirebaseAnalytics)
        } else {
            this.mTrackers["firebase_1"] = DummyTracker()
        }

        // TEALIUM

        if (enabledServices.contains("mdlbeast_tealium")) {
            // Module trackers are looked up at runtime; a null result means the module is absent,
            // and the slot then falls back to a DummyTracker like a disabled service.
            val tealiumTracker = CoreApp.from(context).getModuleFeature("com.briterio.tealium", IModuleTracker::class.java)
            tealiumTracker?.setup(context, debuggable)

            if (tealiumTracker != null) {
                // setup runs before the config properties and the logger are applied.
                tealiumTracker.setConfigProperty("account", "examplefest")
                tealiumTracker.setConfigProperty("profile", "examplefest-android")
                tealiumTracker.setConfigProperty("instance", "YOUR_TEALIUM_INSTANCE")
                tealiumTracker.setLogger(logger!!)
                this.mTrackers["mdlbeast_tealium"] = wrapWithConsentGate(tealiumTracker, context, Sdk.Tealium)
            } else {
                this.mTrackers["mdlbeast_tealium"] = DummyTracker()
            }
        } else {
            this.mTrackers["mdlbeast_tealium"] = DummyTracker()
        }


        // CM CDP

        if (enabledServices.contains("cmcdp_1")) {
            // The raw tracker is stored in the field before it is wrapped, so the gated entry in
            // mTrackers and cdpTracker refer to the same instance.
            this.cdpTracker = CmCdpAnalytics(context, debuggable)
            this.cdpTracker!!.setConfigProperty("tenantId", context.getString(R.string.cdpTenantId))
            this.cdpTracker!!.setConfigProperty("productToken", context.getString(R.string.cdpProductToken))
            this.cdpTracker!!.setConfigProperty("trackInstantly", false)
            this.cdpTracker!!.setConfigProperty("okHttpClient", Api.getOkHttpClient(context))

            this.mTrackers["cmcdp_1"] = wrapWithConsentGate(this.cdpTracker!!, context, Sdk.CmCdp)

            // The event filter is created and synced only in this branch, so eventFilter stays
            // null when the CDP service is disabled.
            this.eventFilter = BriterioEventFilter(context)
            this.eventFilter!!.syncFilter(this.cdpTracker!!)
        } else {
            this.mTrackers["cmcdp_1"] = DummyTracker()
        }


        // PERMUTIVE

        if (enabledServices.contains("permutive_1")) {
            // Set up in the same way as the other module trackers: the API key and workspace are
            // read from resources, and the tracker is used only if the module is present.
            val permutiveTracker = CoreApp.from(context).getModuleFeature("com.briterio.permutive", IModuleTracker::class.java)
            permutiveTracker?.setup(context, debuggable)

            if (permutiveTracker != null) {
                permutiveTracker.setConfigProperty("apiKey", context.getString(R.string.permutiveApiKey))
                permutiveTracker.setConfigProperty("workspaceId", context.getString(R.string.permutiveOrganisationId))
                permutiveTracker.setLogger(logger!!)

                this.mTrackers["permutive_1"] = wrapWithConsentGate(permutiveTracker, context, Sdk.Permutive)
            } else {
                this.mTrackers["permutive_1"] = DummyTracker()
            }
        } else {
            this.mTrackers["permutive_1"] = DummyTracker()
        }


        // BRAZE

        if (enabledServices.contains("braze_1")) {
            // This module and the next are set up with a logger and no config properties.
            val brazeTracker = CoreApp.from(context).getModuleFeature("com.briterio.braze", IModuleTracker::class.java)
            brazeTracker?.setup(context, debuggable)

            if (brazeTracker != null) {
                brazeTracker.setLogger(logger!!)
                this.mTrackers["braze_1"] = wrapWithConsentGate(brazeTracker, context, Sdk.BrazeAnalytics)
            } else {
                this.mTrackers["braze_1"] = DummyTracker()
            }
        } else {
            this.mTrackers["braze_1"] = DummyTracker()
        }

        // INSIDER

        if (enabledServices.contains("insider_1")) {
            val insiderTracker: IModuleTracker? = CoreApp.from(context).getModuleFeature("com.briterio.insider", IModuleTracker::class.java)
            insiderTracker?.setup(context, debuggable)

            if (insiderTracker != null) {
                insiderTracker.setLogger(logger!!)
                this.mTrackers["insider_1"] = wrapWithConsentGate(insiderTracker, context, Sdk.InsiderAnalytics)
            } else {
                this.mTrackers["insider_1"] = DummyTracker()
            }
        } else {
            this.mTrackers["insider_1"] = DummyTracker()
        }

        // CORE + GAMIFICATION

        val coreTracker = MultiTracker()
        // Unlike the other services this tracker is always created; it may forward to none, one or
        // both of the gamification and core module trackers, depending on which modules are
        // present.
        coreTracker.setLogger(logger!!)

        val gamificationTracker = CoreApp.from(context).getModuleFeature("com.briterio.gamification", IModuleTracker::class.java)
        if (gamificationTracker != null) {
            gamificationTracker.setup(context, debuggable)
            coreTracker.addTracker(gamificationTracker)
        }

        val coreModuleTracker = CoreApp.from(context).getModuleFeature("com.briterio.core", IModuleTracker::class.java)
        if (coreModuleTracker != null) {
            coreModuleTracker.setup(context, debuggable)
            coreTracker.addTracker(coreModuleTracker)
        }

        // No Sdk is passed, so this entry is wrapped without a specific SDK consent key.
        this.mTrackers["briterio_gamification"] = wrapWithConsentGate(coreTracker, context)


        // BRITERIO

        val briterioTracker = DataConnectorManager.initialize(context)
        // The data connector tracker and the lambda tracker are gated by the same Sdk, so one
        // consent choice controls both.
        this.mTrackers["briterio_1"] = wrapWithConsentGate(briterioTracker, context, Sdk.BriterioAnalytics)



        // BRITERIO LAMBDA
        var lambdaTracker = LambdaAnalytics(context, debuggable)
        // The edition identifiers are copied at setup time; onAppLeaveForeground refreshes
        // childEditionIdentifier before sending, because the selected child edition can change
        // after this point.
        lambdaTracker.setConfigProperty("eventIdentifier", Api.festival(context))
        lambdaTracker.setConfigProperty("editionIdentifier", Api.edition(context))
        lambdaTracker.setConfigProperty("childEditionIdentifier", Api.childEdition(context))
        // The user id is the app-generated UUID, the same value initializeAnalyticsState later
        // assigns to appUserId.
        lambdaTracker.setConfigProperty("userId", CoreApp.from(context).generatedUUID)
        lambdaTracker.setConfigProperty("trackInstantly", false)
        lambdaTracker.setConfigProperty("okHttpClient", Api.getOkHttpClient(context))
        this.lambdaTracker = lambdaTracker
        this.mTrackers["briterio_lambda"] = wrapWithConsentGate(lambdaTracker, context, Sdk.BriterioAnalytics)

    }


    /**
     * Maps the base class's connectivity name onto the enum: GPRS is grouped with EDGE and UNKNOWN
     * with NONE.
     */
    public override fun getConnectionStatus(): ConnectionStatus {
        when (networkConnectivityName) {
            "3G" -> return ConnectionStatus._3G
            "4G" -> return ConnectionStatus._4G
            "5G" -> return ConnectionStatus._5G
            "EDGE" -> return ConnectionStatus.EDGE
            "GPRS" -> return ConnectionStatus.EDGE
            "NONE" -> return ConnectionStatus.NONE
            "WIFI" -> return ConnectionStatus.WIFI
            "UNKNOWN" -> return ConnectionStatus.NONE
        }
        // Any name not listed above, including null, is resolved by the base implementation.
        return super.getConnectionStatus()
    }

    /**
     * The three permission checks below only feed the CDP payload; the stored
     * permissionNotification and permissionLocation are not updated here.
     */
    fun onAppLeaveForeground() {

        val notificationsAllowed = NotificationManagerCompat.from(context).areNotificationsEnabled()
        val locationInAppAllowed = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

        var locationAlwaysAllowed = locationInAppAllowed
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            locationAlwaysAllowed = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
        }


        // Profile favorites
        val favoritesDataProvider = DataProviders.from(context).get(FavoritesDataProvider::class.java)
        // Favorites are turned into lists of small maps, so they become part of the profile hash
        // as well as of the payload.
        val favoriteArtists = favoritesDataProvider.favoriteArtists.map { artist -> mapOf("artist_id" to artist.id, "artist_name" to artist.name) }
        // Points of interest are keyed by their numeric id here, not the String id.
        val favoritePois = favoritesDataProvider.bookmarkedPois.map { poi -> mapOf("poi_id" to poi.getNumericId(), "poi_name" to poi.name) }
        // A performance whose artist reference is missing or cannot be resolved still appears,
        // with null artist_id and artist_name.
        val performanceReminders = favoritesDataProvider.bookmarkedPerformances.map { performance ->
            val artist = performance.artist?.get()
            mapOf("performance_id" to performance.id, "performance_name" to performance.name, "artist_id" to artist?.id, "artist_name" to artist?.name)
        }

        // The profile is built and sent only when the CDP tracker exists and the CMCDP SDK has
        // consent; otherwise no CDP events are sent here.
        if (this.cdpTracker != null && ConsentManager.getInstance(context).hasSDKConsent(Sdk.CmCdp)) {
            // selected_edition falls back to the current edition when there is no child edition.
            val cdpData = mutableMapOf(
                "event_type_id" to "289fbb80-b04a-4991-a070-07587d7f4e11",
                "type" to "profile_update",

                "current_edition" to Api.edition(context),
                "selected_edition" to (Api.childEdition(context) ?: Api.edition(context)),

                "app_user_id" to this.appUserId?.lowercase(Locale.getDefault()),
                "account_user_id" to this.accountUserId,
                "account_user_email" to this.accountUserEmailAddress,
                "locale" to this.languageCode?.lowercase(Locale.getDefault()),

                "push_token" to this.pushToken,
                "push_arn" to this.pushArn,
                "push_cm_installation_id" to this.cmPushInstallationId,

                "app_version" to this.appVersion,
                "device_type" to this.deviceType,
                "device_resolution" to this.deviceScreenResolution?.lowercase(Locale.getDefault()),
                "platform" to this.platform.value,

                "has_push_permission" to try { notificationsAllowed.toString() } catch (ignored: Exception) {},
                "has_location_permission" to try { locationInAppAllowed.toString() } catch (ignored: Exception) {},
                "has_background_location_permission" to try { locationAlwaysAllowed.toString() } catch (ignored: Exception) {},

                "account_user_first_name" to this.accountUserFirstName,
                "account_user_last_name" to this.accountUserLastName,
                "account_user_phone_number" to this.accountUserPhoneNumber,
                "account_user_email_opt_in" to this.accountUserEmailOptIn?.value,
                "account_user_phone_opt_in" to this.accountUserPhoneOptIn?.value,

                "account_user_nationality" to this.accountUserNationality,
                "account_login_provider" to this.accountLoginProvider,

                "favorite_artists" to favoriteArtists,
                "favorite_locations" to favoritePois,
                "performance_reminders" to performanceReminders,
            )

            // The hash is taken over the whole map including null values and the favorites lists,
            // so a change in any field or any favorite gives a new profile_update.
            val newHash = cdpData.hashCode()
            // -2 is returned when no hash has been stored yet, so the first profile is sent unless
            // its hash happens to equal -2.
            val oldHash = sharedPreferences.getInt(PREF_PROFILE_HASH, -2)
            if (newHash != oldHash) {
                // Null entries are removed only from the data that is sent; the hash above still
                // covers them.
                cdpTracker!!.trackAny(eventType = "profile_update", eventSubType = "cdp_event", eventData = cdpData.filterValues { it != null })
                // The hash is saved after the track call, so a profile that has been queued is not
                // queued again the next time the app leaves the foreground while unchanged.
                sharedPreferences.edit().putInt(PREF_PROFILE_HASH, newHash).apply()
            }
            // Runs on every call, so events queued by other code are flushed even when the profile
            // has not changed.
            cdpTracker!!.sendEvents()
        }



        // ### BRITERIO ###

        // Only send when the parent edition enables Briterio analytics and consent is given,
        // otherwise drop the cached events
        val parentEdition = DataProviders.from(context).get(EditionDataProvider::class.java).parentEdition
        // Applied before the consent decision, so any events sent below carry the child edition
        // that is current now.
        lambdaTracker?.setConfigProperty("childEditionIdentifier", Api.childEdition(context))
        val hasConsent = ConsentManager.getInstance(context).hasSDKConsent(Sdk.BriterioAnalytics)
        // Lambda events are sent only when the parent edition opts in and Briterio analytics
        // consent is given. Otherwise the queue is dropped, so events from a period without
        // consent are never sent later.
        if (parentEdition?.useBriterioAnalytics == true && hasConsent) {
            lambdaTracker?.sendEvents()
        } else {
            lambdaTracker?.clearCache()
        }


    }

    /**
     * Initialize analytics state if at least one SDK has consent.
     */
    fun initializeIfConsentGranted() {
        // Only ConsentGatedTracker entries count; DummyTracker slots are ignored.
        val gatedTrackers = mTrackers.values.filterIsInstance<ConsentGatedTracker>()
        // For example, if one gated SDK has consent and the rest do not, the state is still
        // initialized.
        if (gatedTrackers.any { it.hasConsent }) {
            initializeAnalyticsState()
        }
    }

    /**
     * Updates consent on all ConsentGatedTrackers and initializes analytics state
     * if any SDK just got consent.
     */
    fun updateAnalyticsConsent() {
        // Refreshes every gate first and then initializes state at most once, however many
        // trackers changed.
        var anyNewConsent = false

        for (tracker in mTrackers.values.filterIsInstance<ConsentGatedTracker>()) {
            val hadConsentBefore = tracker.hasConsent
            tracker.updateConsent()

            // Only a change from no consent to consent counts; trackers that already had consent
            // or that lost it do not trigger a refresh, and the state is not cleared when consent
            // is withdrawn.
            if (!hadConsentBefore && tracker.hasConsent) {
                anyNewConsent = true
            }
        }

        if (anyNewConsent) {
            initializeAnalyticsState()
        }
    }

    /**
     * Initialize all analytics state variables (user, device, location preferences)
     */
    private fun initializeAnalyticsState() {
        // App user ID
        appUserId = CoreApp.from(context).generatedUUID

        // Edition
        val currentEdition = DataProviders.from(context).get(EditionDataProvider::class.java).edition
        // Falls back to the route identifier from resources when no edition is loaded.
        selectedEditionRouteIdentifier = currentEdition?.route_identifier ?: context.getString(R.string.editionRouteIdentifier)

        // Device language
        deviceLanguageCode = Locale.getDefault().language

        // App language
        languageCode = CoreApp.from(context).currentLocale

        // Permissions
        val notificationsAllowed = NotificationManagerCompat.from(context).areNotificationsEnabled()
        val locationInAppAllowed = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

        var locationAlwaysAllowed = locationInAppAllowed
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            locationAlwaysAllowed = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
        }

        permissionNotification = if (notificationsAllowed) PermissionNotification.ALLOWED else PermissionNotification.DECLINED
        permissionLocation = if (locationAlwaysAllowed) PermissionLocation.ALWAYS else if (locationInAppAllowed) PermissionLocation.INAPP else PermissionLocation.DECLINED

        // Load the current user
        val isLoggedIn: Boolean
        // The identity manager may not be initialized yet, and reading it then throws; the catch
        // block treats that case as logged out with unknown opt-ins.
        try {
            val userIdentity: UserIdentity? = IdentityProviderManager.getInstance().currentIdentity
            isLoggedIn = userIdentity != null
            accountUserLoggedIn = if (isLoggedIn) AccountUserLoggedIn.TRUE else AccountUserLoggedIn.FALSE

            if (isLoggedIn) {
                // The non-null assertion holds because isLoggedIn was derived from this same
                // reference being non-null.
                accountLoginProvider = userIdentity!!.identityProvider
                accountUserId = userIdentity.id
                accountUserEmailAddress = userIdentity.email
                // The email is uppercased before hashing, so addresses that differ only in case
                // give the same digest; with no email the field becomes an empty string.
                accountUserEmailAddressSha256 = userIdentity.email?.uppercase()?.hashString()?.lowercase() ?: ""
                accountUserFirstName = userIdentity.firstName
                accountUserLastName = userIdentity.lastName
                accountUserPhoneNumber = userIdentity.phoneNumber
                accountUserEmailOptIn = if (userIdentity.emailMarketingOptIn) AccountUserEmailOptIn.YES else AccountUserEmailOptIn.NO
                accountUserPhoneOptIn = if (userIdentity.phoneMarketingOptIn) AccountUserPhoneOptIn.YES else AccountUserPhoneOptIn.NO
            } else {
                // In the logged-out branch only the login flag and the two opt-ins are set; the
                // other account fields are not changed here.
                accountUserEmailOptIn = AccountUserEmailOptIn.UNKNOWN
                accountUserPhoneOptIn = AccountUserPhoneOptIn.UNKNOWN
            }
        } catch (ignored: UninitializedPropertyAccessException) {
            // Identity manager not initialized yet
            accountUserLoggedIn = AccountUserLoggedIn.FALSE
            accountUserEmailOptIn = AccountUserEmailOptIn.UNKNOWN
            accountUserPhoneOptIn = AccountUserPhoneOptIn.UNKNOWN
        }

        // Push notifications
        val manager = CoreApp.from(context).amazonSnsManager
        // pushToken and pushArn are set only when the push manager exists; otherwise they keep
        // their earlier values.
        if (manager != null) {
            pushToken = manager.getToken(context)
            pushArn = manager.platformEndpointArn
        }
    }

    /**
     * Returns the SHA-256 digest as lowercase hex: each of the 32 bytes is formatted as two
     * digits, negative bytes included, so the result is always 64 characters long.
     */
    private fun String.hashString(): String {
        return MessageDigest
            .getInstance("SHA-256")
            .digest(toByteArray())
            .fold("") { str, it -> str + "%02x".format(it) }
    }

    /**
     * Wraps a tracker with consent gating based on the specified SDK.
     * @param tracker The tracker to wrap
     * @param context The context for accessing ConsentManager
     * @param sdk The SDK for consent checking, or null to bypass consent gating
     */
    private fun wrapWithConsentGate(tracker: Tracker, context: Context, sdk: Sdk? = null): ConsentGatedTracker {
        // A null sdk is passed through unchanged; according to the KDoc above, this bypasses
        // consent gating.
        val gatedTracker = ConsentGatedTracker(tracker, ConsentManager.getInstance(context), sdk)
        // The consent state is read right away, so a new gate starts with the current consent
        // instead of waiting for the next updateAnalyticsConsent call.
        gatedTracker.updateConsent()
        return gatedTracker
    }

    companion object {
        /**
         * This key stores the last sent CDP profile hash in the private "briterio_analytics"
         * preferences.
         */
        private const val PREF_PROFILE_HASH = "Cdp.Hash"
    }
}
