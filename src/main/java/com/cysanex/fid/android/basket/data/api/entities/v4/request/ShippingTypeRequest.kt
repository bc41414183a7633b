package com.cysanex.fid.android.basket.data.api.entities.v4.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class ShippingTypeRequest(
    @JsonName("shipping_type_code")
    val shippingTypeCode: String,
    @JsonName("sub_basket_id")
    val subBasketId: String,
    @JsonName("provider_id")
    val providerId: String = "",

    )
