/*
 * Gson model that pairs an online order's details with its refund requests, read from online_order
 * and refund_requests.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderOnlineDetailsResponseData(
    @SerializedName("online_order")
    val order: OrderOnlineDetailResponseData,

    @SerializedName("refund_requests")
    val refundRequests: List<OrderOnlineDetailRefundRequestResponseData>? = null
)
