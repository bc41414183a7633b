package com.cysanex.fid.android.basket.data.api.entities.v4.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so responses missing either key still decode.
 */
@Keep
@Serializable
data class OfferPricePerMeasureResponse(
    @c_2("price_per_unit_value")
    internal val pricePerUnitValue: BasketAmountResponse? = null,
    @c_2("unit_measure")
    internal val unitMeasure: String? = null,
)
