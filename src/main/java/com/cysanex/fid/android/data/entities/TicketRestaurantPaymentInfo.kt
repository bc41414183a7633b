package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Burn amount is a non-null Double with no default, always required.
 */
@Keep
data class TicketRestaurantPaymentInfo(
    @c_2("card") val card: TicketRestaurantCard,
    @c_2("burn_amount") val ticketRestaurantBurn: Double,
)
