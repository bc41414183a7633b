/*
 * Holds a payment confirmation reply; oneOrderId stays null when one_order_id is absent.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConfirmPaymentResponse (
    @field:SerializedName("one_order_id") val oneOrderId: String?
)
