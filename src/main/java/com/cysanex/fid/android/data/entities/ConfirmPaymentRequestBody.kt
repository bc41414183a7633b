/*
 * Carries the payment data, token and psp value sent to confirm a payment, under snake_case keys.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All three fields are required.
 */
@Keep
data class ConfirmPaymentRequestBody(
    @field:SerializedName("payline_data")
    val payLineData: String,
    @field:SerializedName("payline_token")
    val payLineToken: String,
    @field:SerializedName("psp")
    val psp: String

)
