package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount
import com.google.gson.annotations.SerializedName

/**
 * The sale and standard prices of an offer of an online order.
 */
@Keep
data class OHMOfferPrices(
    @SerializedName("sale_price") val salePrice: Amount? = null,
    @SerializedName("standard_price") val standardPrice: Amount? = null
)
