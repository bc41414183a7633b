package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Confirms the payment of an order group (PUT checkout/me/payments/{orderId}): whether it was paid
 * online or is to be paid in store.
 */
@Keep
data class ValidatePaymentBody(
    @SerializedName("is_online") val isOnline: Boolean,
)
