package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

/**
 * One delivery fee rule: a fee by basket amount (between minAmount and maxAmount) or the
 * pregnancy fee; amounts are unscaled integers with their scale and currency.
 */
data class DeliveryFeeResponse(
    @SerializedName("fee_type")
    val feeType: FeeType,
    @SerializedName("min_amount")
    val minAmount: FeeAmount? = null,
    @SerializedName("max_amount")
    val maxAmount: FeeAmount? = null,
    @SerializedName("fees_amount")
    val feesAmount: FeeAmount? = null,
) {
    data class FeeAmount(
        @SerializedName("unscaled_amount")
        val unscaledAmount: Int,
        @SerializedName("scale")
        val scale: Int,
        @SerializedName("currency")
        val currency: String,
    )
}
