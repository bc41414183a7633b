/*
 * Holds a card number and expiration date, which Gson writes under card_number and
 * expiration_date.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TicketRestaurantBody(
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("expiration_date")
    val expirationDate: String,
)
