/*
 * Gson model pairing an order with its refund reasons, read from the "refund_reasons" and "order"
 * keys.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderRefund(
    @SerializedName("refund_reasons")
    val refundReasons: List<RefundReason>,
    @SerializedName("order")
    val order: Order
)
