package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Dates and status stay raw strings; refunds defaults to null, not an empty list.
 */
@Keep
data class OrderOnlineDetailRefundRequestResponseData (
    @JsonKey("creation_date")
    val creationDate: String?,

    @JsonKey("update_date")
    val updateDate: String?,

    @JsonKey("bff_status")
    val bffStatus: String?,

    @JsonKey("refunds")
    val refunds: List<RefundResponseData>? = null
)
