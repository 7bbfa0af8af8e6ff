/*
 * An image button that shows and toggles a POI's bookmark, stored in FavoritesDataProvider under
 * POIS. bind() and setType() both call refresh(), which sets isSelected and the icon from the
 * stored state. A tap flips that state, reports the change to analytics when a tracking id is set,
 * and then refreshes.
 */
package com.briterio.pois.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.briterio.base.R
import com.briterio.base.analytics.Analytics
import com.briterio.base.model.provider.DataProviders
import com.briterio.performers.model.provider.FavoritesDataProvider
import com.briterio.pois.model.database.entity.Poi

/**
 * Bookmarks its POI on a tap. Bookmark events are tracked once tracking info is set.
 */
class FavoritePoiButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs), View.OnClickListener {

    enum class Type { List }

    /**
     * List is the only type, so the icon always comes from the list pair.
     */
    private var type = Type.List
    private var poi: Poi? = null
    private var trackingId: String? = null
    private var trackingName: String? = null

    private val favorites: FavoritesDataProvider
        get() = DataProviders.from(context).get(FavoritesDataProvider::class.java)

    init {
        setOnClickListener(this)
    }

    fun setType(type: Type) {
        this.type = type
        refresh()
    }

    fun bind(poi: Poi) {
        this.poi = poi
        refresh()
    }

    fun setTrackingInfo(id: String, name: String?) {
        trackingId = id
        trackingName = name
    }

    override fun onClick(v: View) {
        // Without a bound POI or its id, the tap does nothing. The new state is read from storage,
        // not from isSelected.
        val id = poi?.id ?: return
        val bookmark = !favorites.isFavorite(FavoritesDataProvider.POIS, id)
        favorites.setFavorite(FavoritesDataProvider.POIS, id, bookmark)
        // trackingName may be null; only the id decides whether anything is tracked.
        trackingId?.let {
            if (bookmark) Analytics.getAnalytics().trackPoiBookmarkAdd(trackingName, it)
            else Analytics.getAnalytics().trackPoiBookmarkRemove(trackingName, it)
        }
        refresh()
    }

    private fun refresh() {
        // The == true check turns a null result, when no POI is bound, into false.
        isSelected = poi?.let { favorites.isFavorite(FavoritesDataProvider.POIS, it.id) } == true
        setImageResource(when (type) {
            Type.List -> if (isSelected) R.drawable.icon_fav_poi_list_active else R.drawable.icon_fav_poi_list_inactive
        })
    }
}
