/*
 * Gson request body pairing a product GTIN with an integer quantity for an offer.
 */
package com.cysanex.fid.android.basket.data.api.entities.v4.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OfferRequest(
    @SerializedName("gtin")
    val gtin: String,
    @SerializedName("quantity")
    val quantity: Int
)
