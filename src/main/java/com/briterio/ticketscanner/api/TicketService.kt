/*
 * Declares the Retrofit GET for a festival edition's tickets: festival and edition fill the path,
 * and limit is sent as a query parameter.
 */
package com.briterio.ticketscanner.api

import com.briterio.base.model.api.ApiResult
import com.briterio.ticketscanner.api.model.TicketApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TicketService {
    @GET("festivals/{festival}/editions/{edition}/tickets")
    fun getTickets(
        @Path("festival") festival: String,
        @Path("edition") edition: String,
        @Query("limit") limit: Int
    ): Call<ApiResult<TicketApiResponse>>
}
