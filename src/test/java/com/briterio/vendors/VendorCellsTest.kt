package com.briterio.vendors

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.briterio.R
import com.briterio.base.model.provider.DataProviders
import com.briterio.performers.model.provider.FavoritesDataProvider
import com.briterio.standin.ContentServer
import com.briterio.vendor.model.provider.VendorDataProvider
import com.briterio.vendors.databinding.VendorGridItemViewBinding
import com.briterio.vendors.databinding.VendorListItemViewBinding
import com.briterio.vendors.view.VendorsFragment
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VendorCellsTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) looper.idleFor(Duration.ofMillis(50))
    }

    @Test
    fun vendorCellsShowNameImageAndFavouriteState() {
        ContentServer.start()
        val app = RuntimeEnvironment.getApplication()
        DataProviders.from(app).get(FavoritesDataProvider::class.java).setFavorite(FavoritesDataProvider.VENDORS, "2", true)
        val provider = DataProviders.from(app).get(VendorDataProvider::class.java)
        var synced = false
        provider.subscribe(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { synced = true }
        })
        provider.sync()
        idleUntil { synced }

        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        for (uiType in listOf("grid", "list")) {
            activity.supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, VendorsFragment().apply { arguments = bundleOf("ui_type" to uiType) }).commitNow()
            val list = activity.findViewById<RecyclerView>(R.id.listview)
            val cells = { (0 until list.childCount).map { list.getChildAt(it) } }
            fun parts(i: Int) = cells()[i].let {
                if (uiType == "grid") VendorGridItemViewBinding.bind(it).run { Triple(txtTitle, imgVendor, btnFavorite) }
                else VendorListItemViewBinding.bind(it).run { Triple(txtTitle, imgVendor, btnFavorite) }
            }
            idleUntil { cells().size == 3 && (0..2).all { parts(it).second.drawable is BitmapDrawable } }

            assertEquals(listOf("Frites Corner", "Green Bowl", "Merch Tent"), (0..2).map { parts(it).first.text.toString() })
            assertEquals(listOf(false, true, false), (0..2).map { parts(it).third.isSelected })
            // The stand-in's 64 px image, and the 32 px placeholder for the vendor without one.
            assertEquals(listOf(64, 64, 32), (0..2).map { (parts(it).second.drawable as BitmapDrawable).bitmap.width })
        }
    }
}
