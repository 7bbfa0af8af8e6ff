/*
 * Retrofit definition of the paged albums request for one festival edition.
 */
package com.briterio.albums.model.api

import com.briterio.base.model.api.ApiResult
import com.briterio.albums.model.entity.Album
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AlbumService {
    /**
     * Retrofit leaves a null childEdition out of the query string.
     */
    @GET("festivals/{festival}/editions/{edition}/albums")
    fun getAlbums(
        @Path("festival") festival: String,
        @Path("edition") edition: String,
        @Query("child_edition") childEdition: String?,
        @Query("limit") limit: Int
    ): Call<ApiResult<Album>>
}
