/*
 * Persists a few user settings in one private SharedPreferences file: a Spotify login flag plus
 * several string lists. Each list is saved as a single comma-joined string under its own key and
 * split back into pieces on read, so entries must not contain commas. The getters return an empty
 * array or list when nothing has been stored yet.
 */
package com.briterio.base.model.preferences

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.briterio.base.util.setString

object UserPreferences {
    private const val PREF_FILE = "UserPreferences"
    private const val PREF_KEY_SPOTIFYLOGIN = "spotify-loggedin"
    private const val PREF_KEY_STAGESORDER = "stages-order"
    private const val PREF_KEY_EXCLUDED_STAGES = "stages-excluded"
    private const val PREF_KEY_SHOWN_APPREVIEW_REQUESTS = "appreview-requests"
    private const val PREF_KEY_EXCLUDED_CATEGORIES = "categories-excluded"

    private fun getPrefs(context: Context) : SharedPreferences =
        context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)

    fun setSpotifyLoggedIn(context: Context, value: Boolean) {
        // commit() writes synchronously on the calling thread, and its boolean success result is
        // discarded here.
        getPrefs(context).edit().putBoolean(PREF_KEY_SPOTIFYLOGIN, value).commit()
    }

    @JvmStatic
    fun isSpotifyLoggedIn(context: Context): Boolean {
        return getPrefs(context).getBoolean(PREF_KEY_SPOTIFYLOGIN, false)
    }

    fun getOrderedScheduleStages(context: Context): Array<String> {
        // The regex split can leave trailing empty pieces, which dropLastWhile removes: a stored
        // "main,club," reads back as [main, club], and a stored "" reads back as an empty array.
        return getPrefs(context).getString(PREF_KEY_STAGESORDER, null)?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray() ?: emptyArray()
    }

    fun setOrderedScheduleStages(context: Context, order: Array<String>) =
        getPrefs(context).setString(PREF_KEY_STAGESORDER, TextUtils.join(",", order))

    fun getExcludedScheduleStages(context: Context) : List<String> {
        return getPrefs(context).getString(PREF_KEY_EXCLUDED_STAGES, null)?.run { split(",") } ?: listOf()
    }

    fun setExcludedScheduleStages(context: Context, excludedStages: List<String>) =
        getPrefs(context).setString(PREF_KEY_EXCLUDED_STAGES, excludedStages.joinToString(","))

    fun getExcludedMapCategories(context: Context) : List<String> {
        return getPrefs(context).getString(PREF_KEY_EXCLUDED_CATEGORIES, null)?.run { split(",") } ?: listOf()
    }

    fun setExcludedMapCategories(context: Context, excludedCategories: List<String>) =
        getPrefs(context).setString(PREF_KEY_EXCLUDED_CATEGORIES, excludedCategories.joinToString(","))

    fun addShownAppReviewRequest(context: Context, requestId: String) {
        // The new id is appended to whatever is already stored, with no check for duplicates:
        // adding "r1" when "r1,r2" is stored saves "r1,r2,r1".
        val requests = getShownAppReviewRequests(context) + requestId
        getPrefs(context).setString(PREF_KEY_SHOWN_APPREVIEW_REQUESTS, requests.joinToString(","))
    }

    fun getShownAppReviewRequests(context: Context) : List<String> {
        return getPrefs(context).getString(PREF_KEY_SHOWN_APPREVIEW_REQUESTS, null)?.run { split(",") } ?: listOf()
    }
}
