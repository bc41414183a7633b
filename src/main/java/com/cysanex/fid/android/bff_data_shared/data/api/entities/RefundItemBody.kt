/*
 * Describes one refunded order line: its line number, the quantity, and the reason text sent as
 * refund_reason.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RefundItemBody(
    @SerializedName("item_line_number")
    val itemLineNumber: Int,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("refund_reason")
    val reason: String,
)
