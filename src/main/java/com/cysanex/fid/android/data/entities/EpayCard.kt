package com.cysanex.fid.android.data.entities

import com.google.gson.annotations.SerializedName as c_2

/**
 * Uses keys "number" and "pin", while EpayCardBody carries both under "card_number" and
 * "card_pin".
 */
data class EpayCard(
    @c_2("number")
    val number: String,
    @c_2("pin")
    val pin: String,
)
