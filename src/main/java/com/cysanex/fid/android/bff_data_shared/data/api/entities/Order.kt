package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class Order(
    @c_2("one_order_id")
    val oneOrderId: String,
    @c_2("store")
    val store: Store,
    @c_2("offers")
    val offers: List<Offer>,
)
