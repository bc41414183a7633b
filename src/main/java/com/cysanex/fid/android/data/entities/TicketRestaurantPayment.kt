/*
 * Pairs a card with an optional amount sent under burn_amount, which is null unless set.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount

@Keep
data class TicketRestaurantPayment(
    val card: TicketRestaurantCard,
    @SerializedName("burn_amount")
    val ticketRestaurantBurn: Amount? = null,
)
