/*
 * Sends a card number and PIN to the server under the card_number and card_pin JSON keys.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EpayCardBody(
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("card_pin")
    val cardPin: String,
)
