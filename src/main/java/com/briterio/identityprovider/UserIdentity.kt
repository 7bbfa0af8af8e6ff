package com.briterio.identityprovider

/**
 * The signed-in user as an identity provider knows them.
 */
data class UserIdentity(
    val identityProvider: String?,
    val id: String?,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val username: String? = null,
    val accessToken: String? = null,
    val idToken: String? = null,
    val refreshToken: String? = null,
    val emailMarketingOptIn: Boolean = false,
    val phoneMarketingOptIn: Boolean = false
)
