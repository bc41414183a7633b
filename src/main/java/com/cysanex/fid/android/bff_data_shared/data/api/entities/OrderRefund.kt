package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Pairs one order with its refund reasons; neither field may be null.
 */
@Keep
data class OrderRefund(
    @c_2("refund_reasons")
    val refundReasons: List<RefundReason>,
    @c_2("order")
    val order: Order
)
