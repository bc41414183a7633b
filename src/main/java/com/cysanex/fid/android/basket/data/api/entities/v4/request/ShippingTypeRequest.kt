/*
 * Gson request body that selects a shipping type code for one sub-basket; providerId has a
 * default, so callers may leave it out.
 */
package com.cysanex.fid.android.basket.data.api.entities.v4.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShippingTypeRequest(
    @SerializedName("shipping_type_code")
    val shippingTypeCode: String,
    @SerializedName("sub_basket_id")
    val subBasketId: String,
    @SerializedName("provider_id")
    val providerId: String = "",

    )
