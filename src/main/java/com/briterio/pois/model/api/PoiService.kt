/*
 * Declares the Retrofit calls for an edition's points of interest and for its maps. getPois wraps
 * its results in ApiResult and takes a limit, while getMaps returns a bare list. A null child
 * edition is left out of the query.
 */
package com.briterio.pois.model.api

import com.briterio.base.model.api.ApiResult
import com.briterio.fullmap.model.repository.DynamicMap
import com.briterio.pois.model.database.entity.Poi
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PoiService {
    @GET("festivals/{festival}/editions/{edition}/pois")
    fun getPois(@Path("festival") festival: String, @Path("edition") edition: String,
                @Query("child_edition") childEdition: String?, @Query("limit") limit: Int): Call<ApiResult<Poi>>

    /** The edition's maps, each with its categories and floors. */
    @GET("festivals/{festival}/editions/{edition}/maps")
    fun getMaps(@Path("festival") festival: String, @Path("edition") edition: String): Call<List<DynamicMap>>
}
