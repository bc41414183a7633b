/*
 * Gson model for an order: its "one_order_id", its store and its offers, which may nest
 * replacements.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Order(
    @SerializedName("one_order_id")
    val oneOrderId: String,
    @SerializedName("store")
    val store: Store,
    @SerializedName("offers")
    val offers: List<Offer>,
)
