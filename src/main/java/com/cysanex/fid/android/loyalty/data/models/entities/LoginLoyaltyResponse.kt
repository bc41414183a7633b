package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Kept from code shrinking; in Kotlin, both tokens default to empty strings, not null.
 */
@Keep
data class LoginLoyaltyResponse(
    @c_2("id_token")
    val idTokenLoyalty: String = "",

    @c_2("access_token")
    val accessTokenLoyalty: String = ""
)
