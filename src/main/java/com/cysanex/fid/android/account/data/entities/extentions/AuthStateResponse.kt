package com.cysanex.fid.android.account.data.entities.extentions

import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import java.util.Calendar

fun AuthStateResponse?.hasAccount(): Boolean =
    this != null && accessToken.isNotEmpty() && uidIam.isNotEmpty() && idToken.isNotEmpty()

/**
 * True only with an account whose access token expires within 35 s or already has, e.g. 20000 ms
 * left gives true.
 */
fun AuthStateResponse?.isUserSessionExpired(): Boolean {
    val believeSessionTimeAvailableOrUserHasAccount =
        this.hasAccount() && this.getTokenExpirationTime() - Calendar.getInstance().timeInMillis < 35000L
    return believeSessionTimeAvailableOrUserHasAccount
}

/**
 * A kept session counts as valid when it holds an account whose access token is still current, or,
 * once that has expired, a refresh token to renew it with (as the token refresher does).
 */
fun AuthStateResponse?.isValid(): Boolean =
    hasAccount() && (!isUserSessionExpired() || !this?.refreshToken.isNullOrEmpty())

/**
 * These fall back when the receiver is null.
 */
fun AuthStateResponse?.getTokenExpirationTime(): Long = this?.accessTokenExpirationTime ?: 0L
fun AuthStateResponse?.getExpiresInIam(): String = this?.expiresIn ?: "1399"
fun AuthStateResponse?.getIdToken(): String = this?.idToken ?: ""
fun AuthStateResponse?.getLastModificationDateJWT(): Long = this?.lastModification ?: 0L
