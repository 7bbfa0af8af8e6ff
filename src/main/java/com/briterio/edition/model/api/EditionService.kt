/*
 * Retrofit interface that fetches one edition of a festival by filling both path segments; the
 * caller executes the returned Call.
 */
package com.briterio.edition.model.api

import com.briterio.edition.model.database.entity.Edition
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface EditionService {
    @GET("festivals/{festival}/editions/{edition}")
    fun getEdition(@Path("festival") festival: String, @Path("edition") edition: String): Call<Edition>
}
