package com.cysanex.fid.android.basket.data.api.entities.v4.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Keep stops code shrinking from removing or renaming this request class.
 */
@Keep
data class AddPromoRequest(
    @c_2("promo_code")
    val promoCode: String,
    @c_2("sub_basket_id")
    val subBasketId: String
)
