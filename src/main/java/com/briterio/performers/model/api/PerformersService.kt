/*
 * Retrofit endpoints for an edition's artists, stages and stage hosts. Each takes the festival and
 * edition ids as path segments and a limit query, and returns a Call of an ApiResult typed to its
 * entity.
 */
package com.briterio.performers.model.api

import com.briterio.base.model.api.ApiResult
import com.briterio.performers.model.database.entity.Artist
import com.briterio.performers.model.database.entity.Stage
import com.briterio.stagehosts.entity.StageHost
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PerformersService {
    /** The artists, each with its performances. */
    @GET("festivals/{festival}/editions/{edition}/artists")
    fun getArtists(@Path("festival") festival: String, @Path("edition") edition: String, @Query("limit") limit: Int): Call<ApiResult<Artist>>

    @GET("festivals/{festival}/editions/{edition}/stages")
    fun getStages(@Path("festival") festival: String, @Path("edition") edition: String, @Query("limit") limit: Int): Call<ApiResult<Stage>>

    @GET("festivals/{festival}/editions/{edition}/stagehosts")
    fun getStageHosts(@Path("festival") festival: String, @Path("edition") edition: String, @Query("limit") limit: Int): Call<ApiResult<StageHost>>
}
