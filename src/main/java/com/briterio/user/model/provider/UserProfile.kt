/*
 * Describes a user profile for Gson to map to and from JSON: top-level identifiers and badge IDs,
 * plus nested install details, permission flags, consent choices, optional push settings,
 * favourite ID lists and an optional identity. Gson takes JSON keys from SerializedName where
 * present and from the property name otherwise, so the snake_case properties are sent under those
 * exact names.
 */
package com.briterio.user.model.provider

import android.os.Build
import com.google.gson.annotations.SerializedName

/**
 * Represents the network schema of a user profile.
 * Properties are annotated with their actual JSON name, whenever it is not the camel case version of the
 * property name.
 */
data class UserProfile(
  val id: String,
  val event_identifier: String,
  val edition_identifier: String,
  val current_edition: String?,
  val install: Installation,
  val permissions: Permission,
  @SerializedName("consent_manager") val consentManager: String?,
  @SerializedName("consent_status") val consent: Consent,
  val notifications: Notification?,
  val favourites: Favourites,
  val identity: Identity?,
  val game_badges: List<Int>
) {
  /**
   * Device maker and model default to the running device's Build values only when constructed from
   * Kotlin; Gson reading JSON bypasses this constructor, so absent keys are left null despite the
   * non-null types.
   */
  data class Installation(
    val platform: String,
    val locale: String,
    val timezone: String,
    @SerializedName("os_version") val osVersion: String,
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("git_sha1") val gitSha1: String,
    @SerializedName("screen_resolution") val screenResolution: String,
    @SerializedName("device_manufacturer") val deviceManufacturer: String = Build.MANUFACTURER,
    @SerializedName("device_model") val deviceModel: String = Build.MODEL
  )

  /**
   * Bluetooth defaults to false for Kotlin callers; the two location flags map to in-use and
   * always keys.
   */
  data class Permission(
    val notifications: Boolean,
    @SerializedName("location_in_use") val locationWhileInUse: Boolean,
    @SerializedName("location_always") val locationBackground: Boolean,
    val camera: Boolean,
    val bluetooth: Boolean = false
  )

  /**
   * Every parameter has a default, so Kotlin also emits a no-argument constructor, which lets Gson
   * keep these defaults for keys missing from JSON: only necessary starts enabled.
   */
  data class Consent(
    @SerializedName("necessary") val necessaryEnabled: Boolean = true,
    @SerializedName("functional") val functionalEnabled: Boolean = false,
    @SerializedName("analytics") val analyticsEnabled: Boolean = false,
    @SerializedName("advertising") val advertisingEnabled: Boolean = false,
    @SerializedName("social") val socialEnabled: Boolean = false
  )

  /**
   * Both push identifiers may be null, for example before a token exists.
   */
  data class Notification(
    @SerializedName("push_token") val pushToken: String?,
    @SerializedName("endpoint_arn") val endpointArn: String?,
    @SerializedName("allow_remote_reminders") val allowRemoteReminders: Boolean
  )

  /**
   * Each list holds numeric IDs of favourited items of one kind.
   */
  data class Favourites(
    val artists: List<Int>,
    val performances: List<Int>,
    val pois: List<Int>,
    val interests: List<Int>,
    val vendors: List<Int>
  )

  /**
   * All identity fields may be null, but the two marketing opt-ins are plain booleans.
   */
  data class Identity(
    @SerializedName("id") val id: String?,
    @SerializedName("login_provider") val loginProvider: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("email_address") val email: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("email_address_opt_in") val emailMarketingConsent: Boolean,
    @SerializedName("phone_number_opt_in") val phoneMarketingConsent: Boolean
  )
}
