/*
 * A text button that toggles a vendor's favourite flag in FavoritesDataProvider under its VENDORS
 * list. bind sets the vendor. refresh then reads the stored flag back into isSelected and the
 * label, so the button shows what the provider holds after each bind and tap.
 */
package com.briterio.vendors.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.briterio.base.R
import com.briterio.base.model.provider.DataProviders
import com.briterio.performers.model.provider.FavoritesDataProvider
import com.briterio.vendor.model.entity.Vendor

/** Marks a vendor as a favourite, or not, on a tap. */
class FavoriteVendorButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /** Photo sits on the vendor's image, Plain on the page. */
    enum class Type { Photo, Plain }

    var type = Type.Plain
        set(value) {
            field = value
            setTextColor(if (value == Type.Photo) Color.WHITE else context.getColor(R.color.main_brand_color))
            // 0x80000000 is black at half alpha, a dimmed backdrop for white text on a photo;
            // toInt keeps that bit pattern as a negative Int.
            setBackgroundColor(if (value == Type.Photo) 0x80000000.toInt() else Color.TRANSPARENT)
        }

    private var vendor: Vendor? = null
    private val favorites get() = DataProviders.from(context).get(FavoritesDataProvider::class.java)

    init {
        // Assigning here runs the setter, which applies Plain's colours; the property initializer
        // alone does not call it.
        type = Type.Plain
        setPadding(16, 8, 16, 8)
        setOnClickListener {
            // The new flag is the opposite of isSelected, which refresh last read from the
            // provider. Before bind, the vendor is null and a tap only refreshes.
            vendor?.let { favorites.setFavorite(FavoritesDataProvider.VENDORS, it.getId(), !isSelected) }
            refresh()
        }
    }

    fun bind(vendor: Vendor) {
        this.vendor = vendor
        refresh()
    }

    private fun refresh() {
        // With no vendor, the button shows as not a favourite.
        isSelected = vendor?.let { favorites.isFavorite(FavoritesDataProvider.VENDORS, it.getId()) } ?: false
        setText(if (isSelected) R.string.accessibility_vendor_item_favorite_value_active
                else R.string.accessibility_vendor_item_favorite_value_inactive)
    }
}
