/*
 * A two-column grid that observes one LiveData of performances at a time. Each update becomes a
 * de-duplicated artist list and a new adapter. A saved scroll position is applied once, on the
 * first update after setCollection. The observer is registered with observeForever, so it is
 * removed when the data is swapped and when the view leaves the window.
 */
package com.briterio.lineup.performance.view

import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.novemberfive.android.collections.bindable.adapters.BindableRecycleViewAdapter
import co.novemberfive.android.collections.collections.observable.ArrayListObservable
import com.briterio.base.CoreApp
import com.briterio.base.decorator.GridItemDecoration
import com.briterio.lineup.R
import com.briterio.performers.model.database.entity.Artist
import com.briterio.performers.model.database.entity.Performance

/** A grid of the artists of a stage's page; a tap opens the artist. */
class PerformanceLineupView(context: Context) : RecyclerView(context) {

    private var data: LiveData<List<Performance>>? = null
    private var isAllStages = false
    /**
     * The position waiting to be restored; it is cleared after first use so later updates do not
     * jump back.
     */
    private var scrollState: Parcelable? = null
    /**
     * Kept in a field so the click listener resolves a tapped position against the same list the
     * adapter shows.
     */
    private var artists = emptyList<Artist>()
    /**
     * A single observer instance, so removeObserver detaches exactly what observeForever added.
     */
    private val observer = Observer<List<Performance>> { show(it) }

    init {
        layoutManager = GridLayoutManager(context, 2)
        addItemDecoration(GridItemDecoration(this))
    }

    fun setCollection(data: LiveData<List<Performance>>, isAllStages: Boolean, scrollState: Parcelable?) {
        // Detaching from the previous source first stops it from also calling show.
        this.data?.removeObserver(observer)
        this.data = data
        this.isAllStages = isAllStages
        this.scrollState = scrollState
        // If the LiveData already holds a value, observeForever delivers it at once, so show runs
        // here.
        data.observeForever(observer)
    }

    private fun show(performances: List<Performance>) {
        // Each artist once: on the all-stages page by priority, on a stage's page in the order of its performances.
        val list = performances.mapNotNull { it.artist?.get() }.distinctBy { it.id }
        // distinctBy keeps the first occurrence of each artist id. For example, three performances
        // by one artist give one cell, at its first performance in the list. sortedBy is stable,
        // so artists with equal priority keep that order.
        artists = if (isAllStages) list.sortedBy { it.priority } else list
        adapter = BindableRecycleViewAdapter(context, R.layout.lineup_listitem_grid_artist, ArrayListObservable(artists)).apply {
            setItemClickListener { _, position -> open(artists[position]) }
        }
        // Restored after the new adapter is set, then cleared so the next update keeps the current
        // scroll.
        scrollState?.let { layoutManager?.onRestoreInstanceState(it) }
        scrollState = null
    }

    private fun open(artist: Artist) {
        val app = CoreApp.from(context)
        // Opens the artists/<id> route with the tracking parameter set to lineup.
        app.open(context, app.uriBuilder.setPath("artists/" + artist.id).setParam("tracking", "lineup").build(), null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Once detached, the grid gets no updates until setCollection registers the observer
        // again.
        data?.removeObserver(observer)
    }
}
