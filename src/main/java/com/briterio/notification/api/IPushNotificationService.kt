/*
 * Retrofit interface for a festival edition's notification list. The festival and edition ids fill
 * the path, and Retrofit leaves a null child_edition out of the query.
 */
package com.briterio.notification.api

import com.briterio.base.model.api.ApiResult
import com.briterio.notification.entity.PushNotification
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface IPushNotificationService {
    /**
     * limit is the page size; SyncTask passes 50.
     */
    @GET("festivals/{festival}/editions/{edition}/notifications")
    fun getNotifications(
        @Path("festival") festival: String,
        @Path("edition") edition: String,
        @Query("child_edition") childEdition: String?,
        @Query("limit") limit: Int
    ): Call<ApiResult<PushNotification>>
}
