package com.briterio.toa.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Values may be null, so a key can come back with no text.
 */
interface TranslationOverAirApi {
    /** The edition's strings for a locale such as "en": resource name to text. */
    @GET("festivals/{festival}/editions/{edition}/translations/{locale}")
    fun fetchTranslations(
        @Path("festival") festival: String,
        @Path("edition") edition: String,
        @Path("locale") locale: String
    ): Call<Map<String, String?>>
}
