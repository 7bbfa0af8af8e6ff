/*
 * Runs one text query across seven data providers and publishes the combined results as LiveData.
 * initialize must be called before any query, because it fills the lateinit provider fields.
 * onQueryChanged either searches at once or restarts a 500 ms timer on the main looper. The
 * timer's runnable searches only for queries of two or more characters. Each search runs on the IO
 * dispatcher and posts its results only if its query is still the latest.
 */
package com.briterio.search.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.briterio.albums.model.provider.AlbumDataProvider
import com.briterio.base.model.provider.DataProviders
import com.briterio.performers.model.provider.ArtistDataProvider
import com.briterio.performers.model.provider.StageDataProvider
import com.briterio.playlist.model.provider.PlaylistDataProvider
import com.briterio.pois.model.provider.PoiDataProvider
import com.briterio.practical.model.provider.PracticalDataProvider
import com.briterio.search.model.SearchResults
import com.briterio.vendor.model.provider.VendorDataProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel() {

    private val _searchResults = MutableLiveData<SearchResults>()
    val searchResults: LiveData<SearchResults> = _searchResults

    private lateinit var mArtistDataProvider: ArtistDataProvider
    private lateinit var mPoiDataProvider: PoiDataProvider
    private lateinit var mPracticalDataProvider: PracticalDataProvider
    private lateinit var mPlaylistDataProvider: PlaylistDataProvider
    private lateinit var mAlbumDataProvider: AlbumDataProvider
    private lateinit var mStageDataProvider: StageDataProvider
    private lateinit var mVendorDataProvider: VendorDataProvider

    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * This is written by onQueryChanged and read from the IO coroutine, so it is volatile. A
     * finished search compares against it to tell whether a newer query has arrived.
     */
    @Volatile
    private var mLatestQuery: String? = null

    // Runnable for throttled search
    private val mThrottleRunnable = Runnable {
        // The field is read once, so the length check and the search use the same query even if it
        // changes in between.
        val query = mLatestQuery
        if (query != null && query.length >= 2) {
            performSearch(query)
        }
    }

    fun initialize(context: Context) {
        mArtistDataProvider = DataProviders.from(context).get(ArtistDataProvider::class.java)
        mPoiDataProvider = DataProviders.from(context).get(PoiDataProvider::class.java)
        mPracticalDataProvider = DataProviders.from(context).get(PracticalDataProvider::class.java)
        mPlaylistDataProvider = DataProviders.from(context).get(PlaylistDataProvider::class.java)
        mAlbumDataProvider = DataProviders.from(context).get(AlbumDataProvider::class.java)
        mStageDataProvider = DataProviders.from(context).get(StageDataProvider::class.java)
        mVendorDataProvider = DataProviders.from(context).get(VendorDataProvider::class.java)
    }

    /**
     * The runnable is removed first, so only the last of several quick calls fires. Typing "a",
     * "ab", "abc" within 500 ms searches "abc" only. An instant search skips the two-character
     * minimum.
     */
    fun onQueryChanged(query: String, instantSearch: Boolean = false) {
        mLatestQuery = query

        // Cancel any pending search
        mHandler.removeCallbacks(mThrottleRunnable)

        if (instantSearch) {
            performSearch(query)
        } else {
            // Throttle search by 500ms
            mHandler.postDelayed(mThrottleRunnable, 500)
        }
    }

    private fun performSearch(query: String) {
        // Run search in background
        CoroutineScope(Dispatchers.IO).launch {
            // The providers are queried one after another in this coroutine, not in parallel.
            val artistsResult = mArtistDataProvider.searchArtists(query)
            val poisResult = mPoiDataProvider.searchPois(query)
            val practicalsResult = mPracticalDataProvider.searchPracticals(query)
            val playlistResult = mPlaylistDataProvider.searchPlaylist(query)
            val albumsResult = mAlbumDataProvider.searchAlbums(query)
            val stagesResult = mStageDataProvider.searchStages(query)
            val vendorsResult = mVendorDataProvider.searchVendors(query)

            // A newer query has replaced this one, so its results would be stale.
            if (query != mLatestQuery) return@launch
            // postValue is needed because this code runs off the main thread.
            _searchResults.postValue(SearchResults(
                    artistsResult, poisResult, practicalsResult, playlistResult, albumsResult, stagesResult, vendorsResult
            ))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This drops a pending throttled search. A search that is already running still finishes
        // in its own scope.
        mHandler.removeCallbacks(mThrottleRunnable)
    }
}
