package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * balance stays the raw string; nothing here parses it as a number.
 */
@Keep
data class TicketRestaurantResponse(
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("balance")
    val balance: String,
)
