package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount
import com.google.gson.annotations.SerializedName as c_2

/**
 * The sale and standard prices of an offer of an online order.
 */
@Keep
data class OHMOfferPrices(
    @c_2("sale_price") val salePrice: Amount? = null,
    @c_2("standard_price") val standardPrice: Amount? = null
)
