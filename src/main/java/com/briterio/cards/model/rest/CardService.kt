/*
 * Retrofit description of the card list request; it returns one page of ApiCard results for a
 * festival edition. A null childEdition leaves that query parameter out.
 */
package com.briterio.cards.model.rest

import com.briterio.base.model.api.ApiResult
import com.briterio.cards.model.api.ApiCard
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CardService {
    @GET("festivals/{festival}/editions/{edition}/cards")
    fun getCards(
        @Path("festival") festival: String,
        @Path("edition") edition: String,
        @Query("child_edition") childEdition: String?,
        @Query("limit") limit: Int
    ): Call<ApiResult<ApiCard>>
}
