/*
 * Holds a card and its burn_amount value, mapped from JSON by Gson.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TicketRestaurantPaymentInfo(
    @SerializedName("card") val card: TicketRestaurantCard,
    @SerializedName("burn_amount") val ticketRestaurantBurn: Double,
)
