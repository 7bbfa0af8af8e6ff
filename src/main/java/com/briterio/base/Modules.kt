/*
 * Holds the fixed set of module identifiers and works out which of them are turned off on the
 * current device. The list of disabled modules starts empty. `initialize` fills it and then prunes
 * the enabled list to match, so it must run before the lookups give meaningful answers. The two
 * `moduleIsDisabled` overloads check the same disabled list: one matches by module identifier, the
 * other by the path segment of a menu item's internal link. Each disabled entry carries both keys
 * so that either kind of lookup can find it.
 */
package com.briterio.base

import co.novemberfive.android.mobileservices.core.MSCore
import co.novemberfive.android.mobileservices.core.enums.MSHostMode
import com.briterio.edition.model.database.entity.EditionMenuItem
import kotlin.jvm.JvmStatic

object Modules {

    const val ALBUMS = "com.briterio.albums"
    const val BASICMAP = "com.briterio.basicmap"
    const val BRAZE_GEOFENCES = "com.briterio.brazegeofences"
    const val BRAZE_PUSH = "com.briterio.braze"
    const val CALENDAR = "com.briterio.calendar"
    const val CASHLESS = "com.briterio.wallet"
    const val CORE = "com.briterio.core"
    const val CROWDCONNECTED = "com.briterio.crowdconnected"
    const val DEEZER = "com.briterio.deezer"
    const val EMERGENCY_BUTTON = "com.briterio.emergencybutton"
    const val EXPLORE = "com.briterio.explore"
    const val FB_CONNECT = "com.briterio.facebookconnect"
    const val FEED = "com.briterio.feed"
    const val FRIENDFINDER = "com.briterio.friendfinder"
    const val FULLMAP = "com.briterio.fullmap"
    const val GAMIFICATION = "com.briterio.gamification"
    const val GEO_REGIONS = "com.briterio.georegions"
    const val GET_MOMENTS = "com.briterio.getmoments"
    const val INSIDER = "com.briterio.insider"
    const val INTERESTS = "com.briterio.interests"
    const val LINEUP = "com.briterio.lineup"
    const val LOYALTY = "com.briterio.loyalty"
    const val MUSICPLAYER = "com.briterio.musicplayer"
    const val NOTIFICATION_CENTER = "com.briterio.notificationcenter"
    const val PERFORMERS = "com.briterio.performers"
    const val PERMISSIONS = "com.briterio.permissions"
    const val PERMUTIVE = "com.briterio.permutive"
    const val PRACTICAL = "com.briterio.practical"
    const val PRIVACY = "com.briterio.privacy"
    const val PRIVACY_BRITERIO = "com.briterio.privacy.briterio"
    const val PRIVACY_COOKIE_INFORMATION = "com.briterio.privacy.cookieinformation"
    const val PRIVACY_NONE = "com.briterio.privacy.none"
    const val PRIVACY_ONETRUST = "com.briterio.privacy.onetrust"
    const val PROFILE = "com.briterio.profile"
    const val RECOMMENDATIONS = "com.briterio.recommendations"
    const val SALESFORCE = "com.briterio.salesforce"
    const val SCHEDULE = "com.briterio.schedule"
    const val SELECT_EDITION = "com.briterio.selectedition"
    const val SELECT_FAVORITES = "com.briterio.selectfavorites"
    const val SPONSORS = "com.briterio.sponsors"
    const val SPOTIFY = "com.briterio.spotify"
    const val STAGES = "com.briterio.stages"
    const val TEALIUM = "com.briterio.tealium"
    const val TICKET_SCANNER = "com.briterio.ticketscanner"
    const val TICKETMASTER = "com.briterio.ticketmaster"
    const val TICKETMASTER_IGNITE = "com.briterio.ticketmaster_ignite"
    const val TML_FAVORITES = "com.briterio.tmlfavorites"
    const val TML_RADIO = "com.briterio.tmlradio"
    const val USER_CONTENT = "com.briterio.usercontent"
    const val VENDOR = "com.briterio.vendors"

    /**
     * Every known identifier, in the same order as the constants above. It is the starting content
     * of `ENABLED_MODULES`.
     */
    @JvmField
    val MODULES = arrayOf(
        ALBUMS,
        BASICMAP,
        BRAZE_GEOFENCES,
        BRAZE_PUSH,
        CALENDAR,
        CASHLESS,
        CORE,
        CROWDCONNECTED,
        DEEZER,
        EMERGENCY_BUTTON,
        EXPLORE,
        FB_CONNECT,
        FEED,
        FRIENDFINDER,
        FULLMAP,
        GAMIFICATION,
        GEO_REGIONS,
        GET_MOMENTS,
        INSIDER,
        INTERESTS,
        LINEUP,
        LOYALTY,
        MUSICPLAYER,
        NOTIFICATION_CENTER,
        PERFORMERS,
        PERMISSIONS,
        PERMUTIVE,
        PRACTICAL,
        PRIVACY,
        PRIVACY_BRITERIO,
        PRIVACY_COOKIE_INFORMATION,
        PRIVACY_NONE,
        PRIVACY_ONETRUST,
        PROFILE,
        RECOMMENDATIONS,
        SALESFORCE,
        SCHEDULE,
        SELECT_EDITION,
        SELECT_FAVORITES,
        SPONSORS,
        SPOTIFY,
        STAGES,
        TEALIUM,
        TICKET_SCANNER,
        TICKETMASTER,
        TICKETMASTER_IGNITE,
        TML_FAVORITES,
        TML_RADIO,
        USER_CONTENT,
        VENDOR
    )

    /**
     * Empty until `initialize` runs. Each call to `initialize` appends to it, so it is meant to be
     * filled once.
     */
    @JvmField
    val DISABLED_MODULES = ArrayList<DisabledModuleModel>()

    /**
     * Begins as a copy of every identifier in `MODULES`. `initialize` then removes each disabled
     * one.
     */
    @JvmField
    val ENABLED_MODULES = ArrayList<String>(MODULES.toList())

    @JvmStatic
    fun initialize() {
        // On any host mode other than Google services, the entries in `DISABLED_ON_NON_GMS` become
        // disabled. On Google services nothing is added here.
        if(MSCore.getServicesHostMode() != MSHostMode.GOOGLE_SERVICES) {
            DISABLED_MODULES.addAll(DISABLED_ON_NON_GMS)
        }

        // Removes by identifier, so `ENABLED_MODULES` ends up holding exactly the identifiers that
        // are not disabled. Removing a name that is already absent does nothing.
        DISABLED_MODULES.forEach {
            ENABLED_MODULES.remove(it.identifier)
        }
    }

    @JvmStatic
    fun moduleIsDisabled(identifier: String?): Boolean {
        // A null identifier is treated as enabled rather than matched against the list.
        if(identifier == null) {
            return false
        }

        return DISABLED_MODULES.any {
            it.identifier == identifier
        }
    }

    @JvmStatic
    fun moduleIsDisabled(editionMenuItem: EditionMenuItem): Boolean {
        // A menu item with no link, or a link without an internal URL, counts as enabled.
        val linkInternalUrl = editionMenuItem.link?.internalUrl ?: return false
        val moduleIdentifier = linkInternalUrl.split("://").let {
            if(it.isNotEmpty() && it.size > 1) {
                it[1]
            } else {
                ""
            }
        }

        // The comparison is exact equality, so "friends/list" would not match "friends".
        return DISABLED_MODULES.any {
            it.internalUrl == moduleIdentifier
        }
    }

    /**
     * Pairs a module identifier with the link segment that menu items use for the same module.
     * This lets both lookups share one list.
     */
    data class DisabledModuleModel(
        val identifier: String,
        val internalUrl: String
    )

    /**
     * Modules turned off when Google services are absent; `initialize` copies them into
     * `DISABLED_MODULES`.
     */
    private val DISABLED_ON_NON_GMS = arrayOf(
        DisabledModuleModel(
            FRIENDFINDER,
            "friends"
        ),
        DisabledModuleModel(
            GEO_REGIONS,
            "regions"
        )
    )
}
