/*
 * Holds the ID and access tokens returned by a loyalty login, filled in by Gson.
 */
package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string when its key is absent.
 */
@Keep
data class LoginLoyaltyResponse(
    @SerializedName("id_token")
    val idTokenLoyalty: String = "",

    @SerializedName("access_token")
    val accessTokenLoyalty: String = ""
)
