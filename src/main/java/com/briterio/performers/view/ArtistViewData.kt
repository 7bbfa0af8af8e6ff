package com.briterio.performers.view

import com.briterio.performers.model.database.entity.Artist
import com.briterio.performers.model.database.entity.Performance

/** What an artist row shows: the artist, a title and a line under it. */
interface ArtistViewData {
    val artist: Artist?
    val title: String?
    val subtitle: String?
}

class ArtistViewPerformanceData(val performance: Performance) : ArtistViewData {
    override val artist: Artist? get() = performance.artist?.get()
    /**
     * The performance's own name comes first, then the artist's name. The subtitle is null when
     * there is no stage.
     */
    override val title: String? get() = performance.name ?: artist?.name
    override val subtitle: String? get() = performance.stage?.get()?.name
}
