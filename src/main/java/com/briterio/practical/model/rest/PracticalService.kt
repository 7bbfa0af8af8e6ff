/*
 * Declares the Retrofit call for an edition's practical entries. The child edition is optional,
 * and Retrofit leaves it out of the query when it is null.
 */
package com.briterio.practical.model.rest

import com.briterio.base.model.api.ApiResult
import com.briterio.practical.model.entity.Practical
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PracticalService {
    @GET("festivals/{festival}/editions/{edition}/practicals")
    fun getPracticalData(
        @Path("festival") festival: String,
        @Path("edition") edition: String,
        @Query("child_edition") childEdition: String?,
        @Query("limit") limit: Int
    ): Call<ApiResult<Practical>>
}
