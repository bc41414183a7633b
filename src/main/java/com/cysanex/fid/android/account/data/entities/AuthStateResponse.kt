package com.cysanex.fid.android.account.data.entities

/**
 * The signed-in session as it is kept: the tokens (encrypted, except the id token), the user's ids
 * and when the access token expires, in milliseconds since the epoch.
 */
data class AuthStateResponse(
    var accessToken: String = "",
    var refreshToken: String = "",
    var idToken: String = "",
    var scope: String? = null,
    var uidIam: String = "",
    var uidLocal: String = "",
    var expiresIn: String = "",
    var lastModification: Long = 0L,
    var accessTokenExpirationTime: Long = 0L,
)
