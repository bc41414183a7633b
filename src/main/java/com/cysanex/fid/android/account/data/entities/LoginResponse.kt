package com.cysanex.fid.android.account.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The OAuth2 token answer of the IAM access_token endpoint (login without OTP, login by code,
 * refresh), which the local login data source turns into the stored AuthStateResponse.
 */
@Keep
data class LoginResponse(
    @SerializedName("access_token") val accessToken: String = "",
    @SerializedName("refresh_token") val refreshToken: String = "",
    @SerializedName("id_token") val idToken: String = "",
    @SerializedName("scope") val scope: String? = null,
    @SerializedName("expires_in") val expiresIn: Long = 0L,
)
