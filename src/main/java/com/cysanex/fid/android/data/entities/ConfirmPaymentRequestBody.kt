package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Kotlin names differ from the snake_case keys; all three values are non-null.
 */
@Keep
data class ConfirmPaymentRequestBody(
    @field:JsonName("payline_data")
    val payLineData: String,
    @field:JsonName("payline_token")
    val payLineToken: String,
    @field:JsonName("psp")
    val psp: String

)
