package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class EpayCardBody(
    @c_2("card_number")
    val cardNumber: String,
    @c_2("card_pin")
    val cardPin: String,
)
