/*
 * Describes the Retrofit call that fetches one edition's playlists. When child_edition is null,
 * Retrofit leaves it out of the query.
 */
package com.briterio.playlist.model.api

import com.briterio.base.model.api.ApiResult
import com.briterio.base.model.model.MusicPlaylist
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PlaylistService {
    @GET("festivals/{festival}/editions/{edition}/playlists")
    fun getPlaylists(
        @Path("festival") festival: String,
        @Path("edition") edition: String,
        @Query("child_edition") childEdition: String?,
        @Query("limit") limit: Int
    ): Call<ApiResult<MusicPlaylist>>
}
