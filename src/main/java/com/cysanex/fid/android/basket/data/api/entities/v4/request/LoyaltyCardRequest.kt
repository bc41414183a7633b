/*
 * Gson request body identifying a loyalty card by an id and a type string.
 */
package com.cysanex.fid.android.basket.data.api.entities.v4.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoyaltyCardRequest(

    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String
)
