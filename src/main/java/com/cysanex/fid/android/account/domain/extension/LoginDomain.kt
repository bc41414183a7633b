/*
 * Turns an auth state response into the login domain model field by field; only scope is changed,
 * with a null becoming an empty string through orEmpty.
 */
package com.cysanex.fid.android.account.domain.extension

import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.domain.models.LoginDomain

fun AuthStateResponse.toLoginDomain() = LoginDomain(
    accessToken = accessToken,
    refreshToken = refreshToken,
    scope = scope.orEmpty(),
    idToken = idToken,
    uidIam = uidIam,
    accessTokenExpirationTime = accessTokenExpirationTime,
    lastModification = lastModification,
    expiresIn = expiresIn
)
