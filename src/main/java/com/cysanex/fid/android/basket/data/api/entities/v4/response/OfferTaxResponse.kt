package com.cysanex.fid.android.basket.data.api.entities.v4.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class OfferTaxResponse(
    @c_2("amount")
    val amount: BasketAmountResponse? = null,
    @c_2("code")
    val code: String? = null,
    @c_2("label")
    val label: String? = null,
)
