/*
 * Carries an offer's price per unit of measure: an amount plus a unit string.
 */
package com.cysanex.fid.android.basket.data.api.entities.v4.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable with null defaults, so either may be missing.
 */
@Keep
@Serializable
data class OfferPricePerMeasureResponse(
    @SerializedName("price_per_unit_value")
    internal val pricePerUnitValue: BasketAmountResponse? = null,
    @SerializedName("unit_measure")
    internal val unitMeasure: String? = null,
)
