/*
 * Retrofit calls for one user's profile within a festival edition. Both address the profile by
 * festival, edition and uuid: one posts the profile as the body and expects no response body, the
 * other reads the segment token.
 */
package com.briterio.user.model.service

import com.briterio.user.model.provider.UserProfile
import com.google.gson.annotations.SerializedName
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The profile service: the user's profile in, their segment token out.
 */
interface IUserProfileService {

    @POST("festivals/{festivalId}/editions/{editionId}/profiles/{uuid}")
    fun postUserProfile(
        @Path("festivalId") festivalId: String,
        @Path("editionId") editionId: String,
        @Path("uuid") uuid: String,
        @Body userProfile: UserProfile
    ): Call<Void>

    @GET("festivals/{festivalId}/editions/{editionId}/profiles/{uuid}/segment")
    fun getUserSegmentToken(
        @Path("festivalId") festivalId: String,
        @Path("editionId") editionId: String,
        @Path("uuid") uuid: String
    ): Call<UserSegmentResponse>
}

/**
 * Gson fills segmentToken from the JSON field segment_token; a response without that field gives
 * null.
 */
data class UserSegmentResponse(@SerializedName("segment_token") val segmentToken: String?)
