package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The current loyalty campaign of the service stations: its dates and the deadline for sending
 * receipts. A missing date is read as an empty string.
 */
@Keep
data class CurrentCampaignsResponse(
    @SerializedName("start_date")
    val startDate: String = "",
    @SerializedName("end_date")
    val endDate: String = "",
    @SerializedName("receipt_reception_deadline")
    val receiptReceptionDeadline: String = ""
)
