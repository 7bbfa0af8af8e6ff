/*
 * A text button that shows and toggles whether one artist is a favourite, with the state kept in
 * FavoritesDataProvider under ARTISTS. bind() sets the artist, and refresh() copies the stored
 * state into isSelected and the label. A tap writes the opposite state and then refreshes.
 */
package com.briterio.performers.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.briterio.base.R
import com.briterio.base.model.provider.DataProviders
import com.briterio.performers.model.database.entity.Artist
import com.briterio.performers.model.provider.FavoritesDataProvider

/** Marks an artist as a favourite, or not, on a tap. */
class FavoriteArtistButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /** Photo sits on the artist's image, Plain on the page. */
    enum class Type { Photo, Plain }

    var type = Type.Plain
        set(value) {
            field = value
            setTextColor(if (value == Type.Photo) Color.WHITE else context.getColor(R.color.main_brand_color))
            // Photo gives white text on half-transparent black so the button reads on top of an
            // image. Plain uses the brand colour with no background.
            setBackgroundColor(if (value == Type.Photo) 0x80000000.toInt() else Color.TRANSPARENT)
        }

    private var artist: Artist? = null
    private val favorites get() = DataProviders.from(context).get(FavoritesDataProvider::class.java)

    init {
        // The property initializer sets the field without calling the setter, so this assignment
        // is what applies the Plain colours at construction.
        type = Type.Plain
        setPadding(16, 8, 16, 8)
        setOnClickListener {
            // The new state is the opposite of isSelected, which refresh() last set from the
            // stored favourites. With no artist bound, nothing is written.
            artist?.let { favorites.setFavorite(FavoritesDataProvider.ARTISTS, it.getId(), !isSelected) }
            refresh()
        }
    }

    fun bind(artist: Artist) {
        this.artist = artist
        refresh()
    }

    private fun refresh() {
        isSelected = artist?.let { favorites.isFavorite(FavoritesDataProvider.ARTISTS, it.getId()) } ?: false
        setText(if (isSelected) R.string.accessibility_artists_item_favorite_value_active
                else R.string.accessibility_artists_item_favorite_value_inactive)
    }
}
