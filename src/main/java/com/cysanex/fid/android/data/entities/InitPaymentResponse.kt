package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The answer of the payment start: the order it opened, the payment service provider and its
 * token, and what is left to pay once the loyalty amount is taken off.
 */
@Keep
data class InitPaymentResponse(
    @field:SerializedName("one_order_id") val oneOrderId: String?,
    @field:SerializedName("psp") val psp: String?,
    @field:SerializedName("psp_token") val pspToken: String?,
    @field:SerializedName("remaining_amount_to_pay") val remainingAmountToPay: Double?,
)
