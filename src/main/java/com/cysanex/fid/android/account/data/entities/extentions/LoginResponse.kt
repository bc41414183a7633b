/*
 * Builds the stored AuthStateResponse from a login response. Tokens and user ids go through
 * Utilities.encrypt with the given context, while the id token and scope are kept as received.
 */
package com.cysanex.fid.android.account.data.entities.extentions

import android.content.Context
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.data.entities.LoginResponse
import com.cysanex.fid.android.shared.util.Utilities

fun LoginResponse.createAuthStateResponse(
    context: Context,
    saveRefreshToken: Boolean
): AuthStateResponse {
    val authStateResponse = AuthStateResponse()
    authStateResponse.accessToken = Utilities.encrypt(context, this.accessToken)
    // Without saveRefreshToken, refreshToken keeps whatever default AuthStateResponse() gives it.
    if (saveRefreshToken) {
        authStateResponse.refreshToken = Utilities.encrypt(context, this.refreshToken)
    }
    authStateResponse.scope = this.scope
    authStateResponse.uidIam =
        Utilities.encrypt(context, this.idToken.extractIdTokenInformations().uidIam)
    val uidLocal: String = this.idToken.extractIdTokenInformations().uidLocal
    // An empty uidLocal is stored as an empty string, without encryption.
    authStateResponse.uidLocal = if (uidLocal.isNotEmpty()) {
        Utilities.encrypt(context, uidLocal)
    } else {
        String()
    }
    authStateResponse.idToken = this.idToken
    authStateResponse.lastModification = this.idToken.extractLastModificationDate().toLong()
    authStateResponse.expiresIn = this.expiresIn.toString()
    // expiresIn is taken as seconds from now, e.g. 3600 gives a time 3,600,000 ms ahead.
    authStateResponse.accessTokenExpirationTime =
        System.currentTimeMillis() + (this.expiresIn * 1000)
    return authStateResponse
}
