/*
 * Card number and balance, readable by both Gson and kotlinx.serialization. Both libraries use the
 * card_number key, and balance keeps its property name.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TicketRestaurantResponse(
    @SerializedName("card_number")
    @SerialName("card_number")
    val cardNumber: String,
    @SerializedName("balance")
    val balance: String,
)
