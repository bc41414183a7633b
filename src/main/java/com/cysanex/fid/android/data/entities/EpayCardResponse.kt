/*
 * Carries an e-pay card's balance and card number, both as strings, read from JSON.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class EpayCardResponse(
    @SerializedName("balance")
    val balance: String,
    @SerializedName("card_number")
    val cardNumber: String,
)
