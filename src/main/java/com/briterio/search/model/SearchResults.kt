/*
 * Holds the results of one search, one list per kind of item; SearchFragment's adapter shows the
 * non-empty lists in its own order under section titles.
 */
package com.briterio.search.model

import com.briterio.albums.model.entity.Album
import com.briterio.base.model.model.MusicPlaylist
import com.briterio.performers.model.database.entity.Artist
import com.briterio.performers.model.database.entity.Stage
import com.briterio.pois.model.database.entity.Poi
import com.briterio.practical.model.entity.Practical
import com.briterio.vendor.model.entity.Vendor

data class SearchResults(
    val artists: List<Artist>,
    val pois: List<Poi>,
    val practicals: List<Practical>,
    val playlists: List<MusicPlaylist>,
    val albums: List<Album>,
    val stages: List<Stage>,
    val vendors: List<Vendor>
)
