package com.cysanex.fid.android.basket.data.api.entities.v4.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * quantity is a non-null Int, so it always carries a number.
 */
@Keep
data class OfferRequest(
    @c_2("gtin")
    val gtin: String,
    @c_2("quantity")
    val quantity: Int
)
