/*
 * Pairs a gtin with a quantity for a request, serialized under those same names.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.request

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BffOfferRequest(
    @SerialName("gtin")
    val gtin: String,
    @SerialName("quantity")
    val quantity: Int
)
