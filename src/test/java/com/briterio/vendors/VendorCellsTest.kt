/*
 * Opens the vendors link in grid and in list layout and checks the three cells' names, images and
 * favourite state. Vendor "2" is made a favourite before the screen opens. parts binds a cell with
 * the layout's own binding and returns its title, image and favourite button as a triple. Each
 * round waits until there are three cells and every image is a bitmap.
 */
package com.briterio.vendors

import android.graphics.drawable.BitmapDrawable
import androidx.recyclerview.widget.RecyclerView
import com.briterio.R
import com.briterio.base.model.provider.DataProviders
import com.briterio.performers.model.provider.FavoritesDataProvider
import com.briterio.practical.idleUntil
import com.briterio.practical.openInHome
import com.briterio.vendors.databinding.VendorGridItemViewBinding
import com.briterio.vendors.databinding.VendorListItemViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VendorCellsTest {

    @Test
    fun vendorCellsShowNameImageAndFavouriteState() {
        val app = RuntimeEnvironment.getApplication()
        // Set once before the loop, so both layouts show the same favourite.
        DataProviders.from(app).get(FavoritesDataProvider::class.java).setFavorite(FavoritesDataProvider.VENDORS, "2", true)
        for (uiType in listOf("grid", "list")) {
            // The ui_type query parameter picks the grid or list layout.
            val list = openInHome("briterio://vendors?ui_type=$uiType").findViewById<RecyclerView>(R.id.listview)
            // A lambda, so each call reads the list's current children as cells get laid out.
            val cells = { (0 until list.childCount).map { list.getChildAt(it) } }
            fun parts(i: Int) = cells()[i].let {
                if (uiType == "grid") VendorGridItemViewBinding.bind(it).run { Triple(txtTitle, imgVendor, btnFavorite) }
                else VendorListItemViewBinding.bind(it).run { Triple(txtTitle, imgVendor, btnFavorite) }
            }
            // Waits up to 10 s for three cells whose images have all loaded as BitmapDrawables.
            idleUntil { cells().size == 3 && (0..2).all { parts(it).second.drawable is BitmapDrawable } }

            assertEquals(listOf("Frites Corner", "Green Bowl", "Merch Tent"), (0..2).map { parts(it).first.text.toString() })
            // Only index 1, "Green Bowl", is selected.
            assertEquals(listOf(false, true, false), (0..2).map { parts(it).third.isSelected })
            // The stand-in's 64 px image, and the 32 px placeholder for the vendor without one.
            assertEquals(listOf(64, 64, 32), (0..2).map { (parts(it).second.drawable as BitmapDrawable).bitmap.width })
        }
    }
}
