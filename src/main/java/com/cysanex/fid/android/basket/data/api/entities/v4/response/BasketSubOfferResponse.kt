package com.cysanex.fid.android.basket.data.api.entities.v4.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class BasketSubOfferResponse(
    @c_2("gtin")
    val gtin: String
)
