/*
 * Wraps the OrderRefund under the response's "data" JSON key for Gson.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderRefundResponseData(
    @SerializedName("data")
    val data: OrderRefund
)
