/*
 * Holds one offer tax: amount, code and label, each null when its JSON key is absent.
 */
package com.cysanex.fid.android.basket.data.api.entities.v4.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OfferTaxResponse(
    @SerializedName("amount")
    val amount: BasketAmountResponse? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("label")
    val label: String? = null,
)
