package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * The answer of the payment start: the order it opened, the payment service provider and its
 * token, and what is left to pay once the loyalty amount is taken off.
 */
@Keep
data class InitPaymentResponse(
    @field:JsonName("one_order_id") val oneOrderId: String?,
    @field:JsonName("psp") val psp: String?,
    @field:JsonName("psp_token") val pspToken: String?,
    @field:JsonName("remaining_amount_to_pay") val remainingAmountToPay: Double?,
)
