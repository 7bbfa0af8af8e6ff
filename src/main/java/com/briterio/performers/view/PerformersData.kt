/*
 * Keeps a fragment's performers screen current. It registers one local receiver for the edition,
 * artist, stage and stage host broadcasts, starts the stage, stage host and artist syncs, and
 * calls show() at once with what the database already holds. Every later broadcast calls show()
 * again, so show() can run several times.
 */
package com.briterio.performers.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.briterio.base.model.provider.DataProviders
import com.briterio.edition.model.provider.EditionDataProvider
import com.briterio.performers.model.provider.ArtistDataProvider
import com.briterio.performers.model.provider.StageDataProvider
import com.briterio.stagehosts.provider.StageHostDataProvider

/** Syncs the stages and artists, runs [show] now, and again each time the edition, the stages, their hosts or the artists are synced while the view lives. */
fun Fragment.showPerformersData(show: () -> Unit) {
    val context = requireContext()
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) = show()
    }
    val filter = IntentFilter(EditionDataProvider.ACTION).apply {
        addAction(ArtistDataProvider.ACTION)
        addAction(StageDataProvider.ACTION)
        addAction(StageHostDataProvider.ACTION)
    }
    val broadcasts = LocalBroadcastManager.getInstance(context)
    // The receiver is registered before the syncs start, so their completion broadcasts are not
    // missed.
    broadcasts.registerReceiver(receiver, filter)
    // This is tied to the view's lifecycle, so the function must be called while the fragment has
    // a view. ON_DESTROY of that view unregisters the receiver.
    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) broadcasts.unregisterReceiver(receiver)
    })
    DataProviders.from(context).get(StageDataProvider::class.java).sync()
    DataProviders.from(context).get(StageHostDataProvider::class.java).sync()
    DataProviders.from(context).get(ArtistDataProvider::class.java).sync()
    show()
}
