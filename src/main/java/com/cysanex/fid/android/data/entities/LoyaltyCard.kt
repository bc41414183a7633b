/*
 * Loyalty card that Gson fills from the JSON keys id and type.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoyaltyCard(
    @SerializedName("id")
    val id: String,

    @SerializedName("type")
    val type: LoyaltyCardType
)
