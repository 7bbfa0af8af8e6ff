/*
 * Builds a per-installation user profile, sends it to a remote profile service, and caches a
 * segment token from that service in private shared preferences. Both calls go through one lazily
 * built Retrofit service that adds a header to every request. syncUserSegmentToken makes a
 * blocking call, stores the token and reports whether it changed. syncUserProfile collects
 * installation, permission, notification, consent, favourite, identity and badge data through the
 * private generate helpers into a UserProfile and posts it asynchronously. Both sync methods first
 * check the parent edition's flags, the post also needs SDK consent, and both are marked for
 * worker threads.
 */
package com.briterio.user.model.provider

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.view.WindowManager

import androidx.annotation.WorkerThread
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import co.novemberfive.android.serviceprovider.core.ServiceProvider
import co.novemberfive.android.serviceprovider.core.crashlogging.CrashLoggingService

import com.briterio.base.CoreApp
import com.briterio.base.R
import com.briterio.base.model.api.Api
import com.briterio.base.model.provider.DataProvider
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.util.setString
import com.briterio.consent.ConsentCategory
import com.briterio.consent.ConsentManager
import com.briterio.consent.Sdk
import com.briterio.edition.model.provider.EditionDataProvider
import com.briterio.gamification.provider.GamesDataProvider
import com.briterio.identityprovider.IdentityProviderManager
import com.briterio.performers.model.provider.FavoritesDataProvider
import com.briterio.user.model.service.IUserProfileService

import java.util.TimeZone

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class UserProfileProvider : DataProvider() {

    companion object {
        /**
         * Preference key under which the segment token is stored and read back by
         * getUserSegmentToken.
         */
        const val KEY_SEGMENT_TOKEN = "segmentToken"
    }

    /**
     * Built on first use, so the context is only touched once a sync runs; newBuilder derives a
     * separate client, which leaves the shared client from Api without this interceptor.
     */
    private val userProfileService: IUserProfileService by lazy {
        val okHttpClient = Api.getOkHttpClient(context)
        // Every request to the profile service carries the x-protect header
        val client = okHttpClient
            .newBuilder()
            .addInterceptor { chain ->
                val request = chain.request()

                // The header value is read from a string resource on each request rather than
                // captured once.
                chain.proceed(request
                    .newBuilder()
                    .addHeader("x-protect", context.getString(R.string.x_Protect))
                    .build()
                )
            }
            .build()
        // The base URL comes from the briterio.profile.url system property when it is set,
        // otherwise from a fixed fallback that ends in a slash, as Retrofit needs for relative
        // endpoint paths.
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("briterio.profile.url") ?: "https://api.festival-app.example/function/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(Api.getGson()))
            .build()

        retrofit.create(IUserProfileService::class.java)
    }


    /**
     * Every read and write of the token uses this same private preferences file.
     */
    private fun getSharedPrefs() = context.getSharedPreferences("UserProfileProvider", Context.MODE_PRIVATE)

    /**
     * An empty stored string is reported as null, so callers cannot tell a missing token from an
     * empty one.
     */
    fun getUserSegmentToken() : String? = getSharedPrefs().getString(KEY_SEGMENT_TOKEN, null)?.let {
        if (it.isNotEmpty()) {
            it
        } else {
            null
        }
    }

    /**
     * The lint suppression covers the edit chains, which are finished with apply here and inside
     * setString.
     */
    @SuppressLint("CommitPrefEdits")
    @WorkerThread
    fun syncUserSegmentToken(): Boolean {
        val editionDataProvider = DataProviders.from(context).get(EditionDataProvider::class.java)
        val parentEdition = editionDataProvider?.parentEdition

        // With no parent edition, or one without segments, any cached token is cleared and false
        // is returned without a network call.
        if (parentEdition == null || !parentEdition.has_segments) {
            getSharedPrefs().edit().remove(KEY_SEGMENT_TOKEN).apply()

            return false
        }

        try {
            // execute blocks the calling thread until the response arrives, which is why this
            // method is a worker-thread call.
            val response = userProfileService
                .getUserSegmentToken(
                    festivalId = Api.festival(context),
                    editionId = Api.edition(context),
                    uuid = CoreApp.from(context).generatedUUID
                )
                .execute()
            val userSegmentResponse = response.body()
            // A missing body or a missing field both give a null token.
            val signedUserToken = userSegmentResponse?.segmentToken
            // Compared before overwriting. A stored "a" and a new "b" give true. A stored "" reads
            // as null, so with a null response it gives false.
            val hasChanged = signedUserToken != getUserSegmentToken()

            // The new token replaces the cached one even when it is null.
            getSharedPrefs().setString(KEY_SEGMENT_TOKEN, signedUserToken)

            return hasChanged
        } catch (e: Exception) {
            // Network and conversion errors are logged and then fall through to return false, and
            // the cached token stays as it was.
            ServiceProvider.get(CrashLoggingService::class.java).logException(e)
        }

        return false
    }

    @WorkerThread
    fun syncUserProfile() {
        val editionDataProvider = DataProviders.from(context).get(EditionDataProvider::class.java)
        // The profile is only sent when consent was given for this SDK.
        val hasCookieConsent = ConsentManager.getInstance(context).hasSDKConsent(Sdk.BriterioProfile)
        val parentEdition = editionDataProvider.parentEdition

        if (parentEdition != null && parentEdition.has_profiles && hasCookieConsent) {
            // The profile is assembled on the calling thread and only the request runs
            // asynchronously. Both callbacks are empty, so success and failure are ignored and
            // nothing is retried.
            val userProfile = generateUserProfile()

            userProfileService
                .postUserProfile(
                    festivalId = Api.festival(context),
                    editionId = Api.edition(context),
                    uuid = CoreApp.from(context).generatedUUID,
                    userProfile = userProfile)
                .enqueue(object : Callback<Void> {
                    override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    }

                    override fun onFailure(call: Call<Void>, t: Throwable) {
                    }
                })
        }
    }




    private fun generateUserProfile(): UserProfile {
        val coreApp = CoreApp.from(context)
        val installation = generateUserProfileInstallation(coreApp)
        val permission = generateUserProfilePermission(coreApp)
        val notification = generateUserProfileNotification(coreApp)
        val favourites = generateUserProfileFavourites(coreApp)
        val identity = generateUserProfileIdentity()
        val badges = generateUserProfileBadges(coreApp)

        val festivalId = Api.festival(context)
        val parentEdition = Api.edition(context)
        // When no child edition is selected, the current edition is the parent edition.
        val selectedEdition = Api.childEdition(context) ?: Api.edition(context)
        // The GDPR policy and the per-category cookie consent are sent as two separate fields.
        val gdprPolicy = ConsentManager.getInstance(context).gdprPolicy
        val cookiePolicy = getConsent()

        return UserProfile(
            id = coreApp.generatedUUID,
            event_identifier = festivalId,
            edition_identifier = parentEdition,
            current_edition = selectedEdition,
            install = installation,
            permissions = permission,
            consentManager = gdprPolicy,
            consent = cookiePolicy,
            notifications = notification,
            favourites = favourites,
            identity = identity,
            game_badges = badges
        )
    }

    private fun generateUserProfileIdentity(): UserProfile.Identity? {
        val identityProviderManager = IdentityProviderManager.getInstance()
        // With no signed-in identity the profile's identity field is null.
        val currentUserIdentity = identityProviderManager.getCurrentIdentity()
        if (null != currentUserIdentity) {
            return UserProfile.Identity(
                id = currentUserIdentity.id,
                loginProvider = currentUserIdentity.identityProvider,
                firstName = currentUserIdentity.firstName,
                lastName = currentUserIdentity.lastName,
                email = currentUserIdentity.email,
                phoneNumber = currentUserIdentity.phoneNumber,
                emailMarketingConsent = currentUserIdentity.emailMarketingOptIn,
                phoneMarketingConsent = currentUserIdentity.phoneMarketingOptIn
            )
        }

        return null
    }

    private fun generateUserProfileFavourites(coreApp: CoreApp): UserProfile.Favourites {

        val favoritesDataProvider = DataProviders.from(coreApp).get(FavoritesDataProvider::class.java)

        // The provider returns string ids; entries that are not integers are dropped, so ["12",
        // "abc"] becomes [12].
        val favoriteArtistIds = favoritesDataProvider.getFavoriteArtistIds().mapNotNull { it.toIntOrNull() }
        val bookmarkedPerformanceIds = favoritesDataProvider.getBookmarkedPerformanceIds().mapNotNull { it.toIntOrNull() }
        val bookmarkedPoiIds = favoritesDataProvider.getBookmarkedPoiIds().mapNotNull { it.toIntOrNull() }
        // Interest ids are sent in the interests field, while bookmarked POI ids go in pois.
        val favoriteInterestIds = favoritesDataProvider.getFavoriteInterestIds().mapNotNull { it.toIntOrNull() }
        val bookmarkedVendorIds = favoritesDataProvider.getBookmarkedVendorIds().mapNotNull { it.toIntOrNull() }

        return UserProfile.Favourites(
            artists = favoriteArtistIds,
            performances = bookmarkedPerformanceIds,
            pois = bookmarkedPoiIds,
            interests = favoriteInterestIds,
            vendors = bookmarkedVendorIds
        )
    }

    @SuppressLint("MissingPermission")
    private fun generateUserProfileNotification(coreApp: CoreApp): UserProfile.Notification
    {
        val editionDataProvider = DataProviders.from(context).get(EditionDataProvider::class.java)
        val parentEdition = editionDataProvider.parentEdition
        // Without a parent edition, remote reminders count as off.
        val hasRemoteNotifications = parentEdition?.useRemoteReminders ?: false

        return UserProfile.Notification(
            pushToken = coreApp.amazonSnsManager?.getToken(coreApp),
            endpointArn = coreApp.amazonSnsManager?.platformEndpointArn,
            allowRemoteReminders = hasRemoteNotifications,
        )
    }

    @SuppressLint("InlinedApi")
    private fun generateUserProfilePermission(coreApp: CoreApp): UserProfile.Permission
    {
        // Only fine location counts as location while in use; coarse-only grants report false.
        val fineLocation = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        // Before Android 10 background location follows the fine location grant
        val backgroundLocation =
            if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ) fineLocation
            else PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)

        return UserProfile.Permission(
            notifications = NotificationManagerCompat.from(context).areNotificationsEnabled(),
            locationWhileInUse = fineLocation,
            locationBackground = backgroundLocation,
            camera = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA),
            bluetooth = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH),
        )
    }

    /**
     * Each flag mirrors the consent manager's current answer for one category, read when the
     * profile is built.
     */
    private fun getConsent(): UserProfile.Consent {
        val consentManager = ConsentManager.getInstance(context)

        return UserProfile.Consent(
            functionalEnabled = consentManager.hasCategoryConsent(ConsentCategory.Functional),
            analyticsEnabled = consentManager.hasCategoryConsent(ConsentCategory.Analytics),
            advertisingEnabled = consentManager.hasCategoryConsent(ConsentCategory.Advertising),
            socialEnabled = consentManager.hasCategoryConsent(ConsentCategory.Social),

        )
    }

    private fun generateUserProfileInstallation(coreApp: CoreApp): UserProfile.Installation
    {
        // Any failure, including a null versionName hitting the non-null assertion, leaves the
        // version as an empty string.
        val version_name = try {
            val pm = context.packageManager
            val pInfo = pm.getPackageInfo(context.packageName, 0)
            pInfo.versionName!!
        } catch (e: Exception) {
            ""
        }

        val windowManager = coreApp.getSystemService(WindowManager::class.java)
        val resolution =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val metrics = windowManager.currentWindowMetrics
                val bounds = metrics.bounds
                "${bounds.width()}x${bounds.height()}"
            } else {
                val display = windowManager.defaultDisplay
                val size = Point()
                display.getRealSize(size)
                "${size.x}x${size.y}"
            }

        // gitSha1 carries the git SHA string resource, not the numeric version code.
        return UserProfile.Installation(
            platform = "android",
            locale = coreApp.currentLocale,
            timezone = TimeZone.getDefault().id,
            osVersion = Build.VERSION.RELEASE,
            appVersion = version_name,
            gitSha1 = context.getString(R.string.app_git_sha1),
            screenResolution = resolution,
        )
    }

    /**
     * Only badges unlocked on this device are sent, as returned by the games provider.
     */
    private fun generateUserProfileBadges(coreApp: CoreApp): List<Int> {
        val gamesDataProvider = DataProviders.from(coreApp).get(GamesDataProvider::class.java)

        return gamesDataProvider.getLocallyUnlockedBadgeIds()
    }
}
