package com.briterio.gamification.provider

import android.content.Context
import com.briterio.base.model.provider.DataProvider

/**
 * The games' badges, as far as the user profile reads them.
 */
class GamesDataProvider : DataProvider() {

    /** The ids of the badges unlocked on this device. */
    fun getLocallyUnlockedBadgeIds(): List<Int> =
        context.getSharedPreferences("GamesDataProvider", Context.MODE_PRIVATE)
            .getStringSet("unlockedBadgeIds", null).orEmpty().mapNotNull { it.toIntOrNull() }.sorted()
}
