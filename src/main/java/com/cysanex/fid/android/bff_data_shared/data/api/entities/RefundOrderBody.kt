/*
 * Request body for refunding an order, carrying the order id, a user message and one
 * RefundItemBody per refunded line.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RefundOrderBody(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("user_message")
    val userMessage: String,
    @SerializedName("items")
    val items: List<RefundItemBody>,
)
