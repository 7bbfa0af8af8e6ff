/*
 * Turns a server ApiCard into a Card, filling either the Card passed in or a new one, and returns
 * null when the card should not be shown. from() checks the active and Android flags and the app
 * version against the card's min and max. It then copies the fields, passing colors through
 * getAsValidColor, and hands over to applyTypeSpecificFields. That step checks the card's
 * condition, sets card_type and applies rules per type that can drop the card, replace its link,
 * prefetch an image or set the Instagram aspect ratio. A reused Card is changed in place, so a
 * later null return can leave it already updated.
 */
package com.briterio.cards.model.provider

import android.content.Context
import android.graphics.Color
import android.text.TextUtils

import co.novemberfive.android.application.util.ScreenUtils
import co.novemberfive.android.serviceprovider.core.ServiceProvider
import co.novemberfive.android.serviceprovider.core.logging.LoggingService

import com.briterio.base.CoreApp
import com.briterio.base.IModule
import com.briterio.base.model.preferences.UserPreferences
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.util.isConditionMet
import com.briterio.base.util.VersionComparator
import com.briterio.cards.model.api.ApiCard
import com.briterio.cards.model.database.entity.getCardType
import com.briterio.cards.model.database.entity.Card
import com.briterio.edition.model.database.entity.Edition
import com.briterio.edition.model.database.entity.ItemLink
import com.briterio.performers.model.provider.ArtistDataProvider
import com.briterio.performers.model.provider.FavoritesDataProvider
import com.squareup.picasso.Picasso

class CardFactory {

    companion object {

        // Returns the trimmed color with a leading '#', or null when it can't be parsed.
        private fun getAsValidColor(color: String?): String? {
            // TextUtils.isEmpty is true for both null and "", so the !! below cannot throw.
            // Color.parseColor is called only to reject unparseable text; its result is discarded.
            // For example, " ff0000 " is trimmed and returned as "#ff0000".
            if (!TextUtils.isEmpty(color))
                try {
                    val trimmed = color!!.trim()
                    val s = if (trimmed.startsWith("#")) trimmed else "#$trimmed"
                    Color.parseColor(s)
                    return s
                } catch (e: Exception) {
                }

            return null
        }
    }




    fun from(context: Context, editionState: Edition.State, serverCard: ApiCard, convertCard: Card?): Card? {

        // Passing convertCard updates that instance instead of building a new Card, and the same
        // instance is what gets returned.
        val card = convertCard ?: Card()

        if (serverCard.isActive && serverCard.android_enabled) {

            //Get the app installed versionName
            val appVersion : String = try {
                // Any failure here, including a null versionName hitting the !!, is caught, and
                // appVersion falls back to an empty string that is still passed to
                // VersionComparator.
                context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
            }
            catch (e : Exception) {
                ""
            }

            //Verify the current app version matches the cards minimum/maximum versionrequirements.
            val minVersion = serverCard.android_min_version
            if (minVersion != null) {
                // The lower bound is always the first argument: the minimum comes before
                // appVersion here, and appVersion comes before the maximum below. Swapping either
                // pair would invert the check.
                if (!VersionComparator.isRequirementMet(minVersion, appVersion)) {
                    ServiceProvider.get(LoggingService::class.java).log("Card", "Skipping because the min/max version doesn't match")
                    return null
                }
            }

            val maxVersion = serverCard.android_max_version
            if (maxVersion != null) {
                if (!VersionComparator.isRequirementMet(appVersion, maxVersion)) {
                    ServiceProvider.get(LoggingService::class.java).log("Card", "Skipping because the min/max version doesn't match")
                    return null
                }
            }

            // APPLY THE DATA

            card.priority = serverCard.priority
            card.start_date = serverCard.start_date
            card.end_date = serverCard.end_date
            card.android_enabled = serverCard.android_enabled
            card.android_max_version = serverCard.android_max_version
            card.android_min_version =  serverCard.android_min_version
            card.modified_at = serverCard.modified_at
            card.condition = serverCard.condition


            card.serverId = serverCard.id.toString()
            card.title = serverCard.title
            card.body = serverCard.body
            card.article_body = serverCard.article_body
            card.author = serverCard.author
            card.practical_id = serverCard.practical_id
            card.artist_id = serverCard.artist_id

            // A link without an actionType is stored as null rather than kept half-filled.
            card.link = serverCard.link.let { if (it?.actionType == null) null else it }

            card.avatar = serverCard.avatar
            card.social_link_name = serverCard.social_link_name
            card.bg_color = getAsValidColor(serverCard.bg_color)
            card.font_color = getAsValidColor(serverCard.title_font_color)
            card.body_color = getAsValidColor(serverCard.font_color)
            card.card_overview_image = serverCard.card_overview_image
            card.card_background_image = serverCard.card_background_image
            card.card_image_alignment = serverCard.card_image_alignment

            card.tag = serverCard.tag
            card.action_tag = serverCard.action_tag
            card.info_state = serverCard.info_state

            card.card_detail_image = serverCard.card_detail_image
            card.instagram_code = serverCard.instagram_code
            card.instagram_id = serverCard.instagram_id
            card.instagram_likes = serverCard.instagram_likes
            card.instagram_type = serverCard.instagram_type
            card.instagram_video_uri = serverCard.instagram_video_uri
            // These overwrite the three colors set a few lines above, so the styling_* fields
            // decide them. Each is null when its field is missing or not a valid color.
            card.bg_color = getAsValidColor(serverCard.styling_bg_color)
            card.font_color = getAsValidColor(serverCard.styling_title_color)
            card.body_color = getAsValidColor(serverCard.styling_body_color)

            card.apiTags = serverCard.tags
            card.apiItems = serverCard.items
            card.snapItems = serverCard.items_snap
            card.itemsVisibleOnScreen = serverCard.items_visible
            card.itemHeightAspectRatio = serverCard.item_height_ratio

            // The list is stored as one comma-joined string, e.g. ["a","b"] becomes "a,b". A null
            // list stays null.
            card.interests = serverCard.interests?.joinToString(",")


            serverCard.instagram_dimensions?.let {
                // Float division, e.g. height 1350 and width 1080 give 1.25. For type 13 this
                // value is replaced in applyTypeSpecificFields.
                card.instagram_aspectratio =  it.height / it.width
            }


            // When a styling object is present, its values replace both earlier sets of colors and
            // the image alignment. They are assigned as they are, without going through
            // getAsValidColor.
            serverCard.styling?.let { styling ->
                card.bg_color = styling.background_color
                card.body_color = styling.body_color
                card.font_color = styling.title_color
                card.card_image_alignment = styling.image_alignment
            }


            return applyTypeSpecificFields(context, card, serverCard)
        } else {
            // After logging, control falls through to the final return null.
            ServiceProvider.get(LoggingService::class.java).log("Card", "Skipping because !isActive() ${serverCard.isActive} or !android_enabled: ${serverCard.android_enabled}")
        }

        return null
    }




    /**
     * When serverCard is null, the card_type already stored on the card drives the when below, and
     * the branches that read serverCard use their fallbacks.
     */
    private fun applyTypeSpecificFields(context : Context, card: Card, serverCard: ApiCard?) : Card? {

        // HANDLE TYPE SPECIFIC STUFF

        //Verify the condition is met.
        if (!TextUtils.isEmpty(card.condition)) {
            // A card whose condition evaluates false is dropped before any type handling or
            // logging.
            if (!isConditionMet(card.condition, context)) {
                return null
            }
        }


        if (serverCard != null) {
            card.card_type = serverCard.getCardType()
        }

        when (card.card_type) {
            // These types need no extra work and are returned as they are.
            1L,
            8L,
            37L,
            39L,
            41L -> {
            }

            14L -> {
                if (serverCard != null && !TextUtils.isEmpty(serverCard.news_feed_external_url)) {
                    // Replaces any link from the server with an external link to the news feed
                    // URL. It applies only when that URL is non-empty.
                    card.link = ItemLink("link", serverCard.news_feed_external_url, null, null, null, null, false)
                }
            }


            10L -> {
                val favoritePerformanceIds = DataProviders
                    .from(context)
                    .get(FavoritesDataProvider::class.java)
                    .bookmarkedPerformanceIds

                // Both counts are read fresh on every call. For example, 3 favorites out of 3
                // performances drops the card, while 7 out of 20 keeps it.
                val totalPerformances = DataProviders
                    .from(context)
                    .get(ArtistDataProvider::class.java)
                    .getTotalPerformances()

                // Don't show the card once the user has 8 favorites or has favorited every performance
                if (favoritePerformanceIds.size >= 8 || favoritePerformanceIds.size >= totalPerformances) {
                    ServiceProvider.get(LoggingService::class.java).log("Card", "Skipping because the user has already enough favorites")
                    return null
                }
            }

            12L -> {
                // Order matters: the module check runs before the Spotify and Deezer checks. That
                // is what lets the !! in the Deezer branch assume the musicplayer module exists.
                if ("facebook" == card.social_link_name) {
                    ServiceProvider.get(LoggingService::class.java).log("Card", "Skipping because Facebook is no longer supported")
                    return null
                } else if (!CoreApp.from(context).hasModule("com.briterio.musicplayer")) {
                    ServiceProvider.get(LoggingService::class.java).log("Card", "Skipping because the musicplayer is disabled")
                    return null
                } else if (("spotify" == card.social_link_name) && UserPreferences.isSpotifyLoggedIn(context)) {
                    ServiceProvider.get(LoggingService::class.java).log("Card", "Skipping because user is logged in with Spotify")
                    return null
                } else if ("deezer" == card.social_link_name) {
                    val moduleFeature = CoreApp.from(context).getModuleFeature("com.briterio.musicplayer", IModule::class.java)!!
                    // Only an explicit true skips the card. A null or false status keeps it, and
                    // its link is pointed at the settings screen, the same as for any other social
                    // link.
                    val isLoggedIn = moduleFeature.getData(context, "musicloginstatus") as Boolean?
                    if (isLoggedIn == true) {
                        ServiceProvider.get(LoggingService::class.java).log("Card", "Skipping because user is logged in with Deezer")
                        return null
                    }
                    card.link = ItemLink("internal_link", null, CoreApp.from(context).uriBuilder.setPath("settings").build().toString(), null, null, null, false)

                    // override the link of the card.
                } else {
                    card.link = ItemLink("internal_link", null, CoreApp.from(context).uriBuilder.setPath("settings").build().toString(), null, null, null, false)
                    // override the link of the card
                }
            }

            16L -> {
                // Prefetches the detail image at the screen width into Picasso's cache. The card
                // itself is not changed.
                card.card_detail_image?.let {imageSet ->
                    imageSet.getUrl(ScreenUtils.getWidthPx(context))?.let{ url ->
                        Picasso.get().load(url).fetch()
                    }
                }
            }

            13L -> {

                var ratio = 1f

                // The server's own aspect ratio is preferred when it is non-zero. Otherwise it is
                // derived from the dimensions, and it defaults to 1 when neither is available,
                // e.g. when serverCard is null.
                if (!(serverCard == null || serverCard.instagram_aspectratio == 0f))
                    ratio = serverCard.instagram_aspectratio
                else {
                    //Calculate the aspect ratio
                    val instaDims = serverCard?.instagram_dimensions
                    if (instaDims != null)
                        ratio = instaDims.height / instaDims.width
                }

                card.instagram_aspectratio = ratio
            }



            else -> {
                // Any type not listed above, including new ones from the server, is dropped.
                ServiceProvider.get(LoggingService::class.java).log("Card", "Skipping because no type could be matched")
                return null
            }
        }


        // The same instance that was passed in, now carrying the type-specific changes.
        return card
    }



}
