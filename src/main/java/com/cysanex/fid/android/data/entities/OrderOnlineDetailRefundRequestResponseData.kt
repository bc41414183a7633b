/*
 * Gson model of one refund request on an online order, with its dates and status kept as raw
 * strings and a nullable list of refunds.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderOnlineDetailRefundRequestResponseData (
    @SerializedName("creation_date")
    val creationDate: String?,

    @SerializedName("update_date")
    val updateDate: String?,

    @SerializedName("bff_status")
    val bffStatus: String?,

    @SerializedName("refunds")
    val refunds: List<RefundResponseData>? = null
)
