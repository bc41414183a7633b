package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The order is non-null; refundRequests defaults to null rather than an empty list.
 */
@Keep
data class OrderOnlineDetailsResponseData(
    @JsonKey("online_order")
    val order: OrderOnlineDetailResponseData,

    @JsonKey("refund_requests")
    val refundRequests: List<OrderOnlineDetailRefundRequestResponseData>? = null
)
