/*
 * Holds named template variables in memory and mirrors them as one JSON string in shared
 * preferences, so the values survive restarts. The map is loaded once, when the single instance is
 * built, and is rewritten in full after every change. updateUri replaces each {{key}} placeholder
 * in a URI with its stored value, and the identity helpers fill or blank all the user and token
 * keys together.
 */
package com.briterio.base.navigation

import android.content.Context
import android.net.Uri
import co.novemberfive.android.application.prefs.SharedPrefsProperty
import com.briterio.base.model.api.Api
import com.briterio.identityprovider.UserIdentity
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class TemplateStorage private constructor(context: Context) {
    companion object {
        // General user information
        const val USER_ID = "user_id"
        const val USERNAME = "username"
        const val USER_FIRST_NAME = "user_firstname"
        const val USER_PHONE = "user_phone"
        const val USER_EMAIL = "user_email"
        const val USER_LOGIN_PROVIDER = "user_login_provider"

        // Tokens / OAuth
        const val USER_TOKEN = "user_token"
        const val USER_ACCESS_TOKEN = "access_token"
        const val USER_ID_TOKEN = "id_token"
        const val USER_REFRESH_TOKEN = "refresh_token"

        private var _storage: TemplateStorage? = null
        /**
         * Only the first call's context builds the instance; later calls get the same object and
         * their context is not used.
         */
        fun sharedInstance(context: Context): TemplateStorage {
            if (_storage == null) {
                _storage = TemplateStorage(context)
            }

            return _storage!!
        }
    }

    private var _templateVariablesStorage: String? by SharedPrefsProperty(key = "TemplateStorage", context = context)
    private var templateVariables: MutableMap<String, String?> = mutableMapOf()

    init {
        // The TypeToken keeps the generic map type so Gson can deserialize into Map<String,
        // String?>; when no string has been saved, the map starts empty.
        val type: Type = object : TypeToken<Map<String, String?>>() {}.type
        templateVariables = (_templateVariablesStorage?.let { Api.getGson().fromJson<Map<String, String?>>(it, type) })?.toMutableMap() ?: mutableMapOf()
    }

    private fun writeToStorage() {
        _templateVariablesStorage = Api.getGson().toJson(templateVariables.toMap())
    }

    fun addTemplateVariables(identity: UserIdentity) {
        // The access token is stored under both token keys, so {{user_token}} and {{access_token}}
        // expand to the same value. Each call below rewrites storage, ten writes in all.
        addTemplateVariable(USER_TOKEN, identity.accessToken)
        addTemplateVariable(USER_ACCESS_TOKEN, identity.accessToken)
        addTemplateVariable(USER_ID_TOKEN, identity.idToken)
        addTemplateVariable(USER_REFRESH_TOKEN, identity.refreshToken)
        addTemplateVariable(USER_ID, identity.id)
        addTemplateVariable(USERNAME, identity.username)
        addTemplateVariable(USER_LOGIN_PROVIDER, identity.identityProvider)
        addTemplateVariable(USER_FIRST_NAME, identity.firstName)
        addTemplateVariable(USER_EMAIL, identity.email)
        addTemplateVariable(USER_PHONE, identity.phoneNumber)
    }

    fun removeUserIdentityVariables() {
        removeTemplateVariable(USER_TOKEN)
        removeTemplateVariable(USER_ACCESS_TOKEN)
        removeTemplateVariable(USER_ID_TOKEN)
        removeTemplateVariable(USER_REFRESH_TOKEN)
        removeTemplateVariable(USER_ID)
        removeTemplateVariable(USERNAME)
        removeTemplateVariable(USER_LOGIN_PROVIDER)
        removeTemplateVariable(USER_FIRST_NAME)
        removeTemplateVariable(USER_EMAIL)
        removeTemplateVariable(USER_PHONE)
    }

    fun addTemplateVariable(key: String, value: String?) {
        templateVariables[key] = value
        writeToStorage()
    }

    fun removeTemplateVariable(key: String) {
        // Removal keeps the key with a null value, so its placeholder still expands, to an empty
        // string: "x?t={{user_token}}" becomes "x?t=".
        addTemplateVariable(key, null)
    }

    fun updateUri(uri: Uri): Uri {
        return updateUri(uri.toString())
    }

    fun updateUri(uri: String?): Uri {
        var url = uri ?: ""
        templateVariables.entries.forEach { (key, value) ->
            url = url.replace("{{$key}}", value ?: "")
        }
        return Uri.parse(url)
    }
}
