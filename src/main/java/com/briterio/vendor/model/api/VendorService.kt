/*
 * Retrofit call for an edition's vendors, wrapped in ApiResult. Retrofit leaves a null
 * childEdition out of the URL, and limit caps the vendors returned per request.
 */
package com.briterio.vendor.model.api

import com.briterio.base.model.api.ApiResult
import com.briterio.vendor.model.entity.Vendor
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VendorService {
    @GET("festivals/{festival}/editions/{edition}/vendors")
    fun getVendors(
        @Path("festival") festival: String,
        @Path("edition") edition: String,
        @Query("child_edition") childEdition: String?,
        @Query("limit") limit: Int
    ): Call<ApiResult<Vendor>>
}
