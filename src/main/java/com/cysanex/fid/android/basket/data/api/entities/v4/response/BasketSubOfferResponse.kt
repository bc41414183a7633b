package com.cysanex.fid.android.basket.data.api.entities.v4.response

import androidx.annotation.Keep
import tg.c_2

@Keep
data class BasketSubOfferResponse(
    @c_2("gtin")
    val gtin: String
)
