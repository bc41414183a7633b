package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Answer to a receipt sent for the service stations loyalty campaign.
 */
@Keep
data class ServiceStationsTicketCardResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("more_information")
    val moreInformation: String? = null
)
