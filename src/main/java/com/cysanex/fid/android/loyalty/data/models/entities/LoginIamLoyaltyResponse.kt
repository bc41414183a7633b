/*
 * Holds the id_token and access_token values of a JSON login response; both default to empty
 * strings.
 */
package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginIamLoyaltyResponse(
    @SerializedName("id_token") val idTokenLoyalty: String = "",
    @SerializedName("access_token") val accessTokenLoyalty: String = ""
)
