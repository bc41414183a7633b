/*
 * Pairs a card number and PIN read from the number and pin keys.
 */
package com.cysanex.fid.android.data.entities

import com.google.gson.annotations.SerializedName

data class EpayCard(
    @SerializedName("number")
    val number: String,
    @SerializedName("pin")
    val pin: String,
)
