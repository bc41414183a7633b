/*
 * Gson request body pairing a promo code with its target sub-basket, as promo_code and
 * sub_basket_id.
 */
package com.cysanex.fid.android.basket.data.api.entities.v4.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddPromoRequest(
    @SerializedName("promo_code")
    val promoCode: String,
    @SerializedName("sub_basket_id")
    val subBasketId: String
)
