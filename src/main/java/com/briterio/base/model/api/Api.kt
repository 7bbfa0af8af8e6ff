package com.briterio.base.model.api

import android.content.Context
import com.briterio.R
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The festival's content API. Its base URL is the system property briterio.api.url when set,
 * else R.string.apiBaseUrl.
 */
object Api {
    private const val PREFS = "Api"
    private const val KEY_CHILD_EDITION = "childEdition"

    @JvmField
    val gson: Gson = Gson()

    private val okHttpClient by lazy { OkHttpClient() }

    @JvmStatic
    fun getGson() = gson

    @JvmStatic
    fun festival(context: Context): String = context.getString(R.string.festivalRouteIdentifier)

    @JvmStatic
    fun edition(context: Context): String = context.getString(R.string.editionRouteIdentifier)

    /**
     * The route identifier of the edition picked within the festival's edition, or null.
     */
    @JvmStatic
    fun childEdition(context: Context): String? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_CHILD_EDITION, null)

    @JvmStatic
    fun getOkHttpClient(context: Context): OkHttpClient = okHttpClient

    @JvmStatic
    fun createRestAdapterBuilder(context: Context): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(System.getProperty("briterio.api.url") ?: context.getString(R.string.apiBaseUrl))
        .client(getOkHttpClient(context))
        .addConverterFactory(GsonConverterFactory.create(gson))

    @JvmStatic
    operator fun get(context: Context): Retrofit = createRestAdapterBuilder(context).build()
}
