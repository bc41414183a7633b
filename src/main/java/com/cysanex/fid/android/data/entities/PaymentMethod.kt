package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Model used to represent a generic payment method received from the server.
 */
@Keep
data class PaymentMethod(
    @SerializedName("type") val type: PaymentMethodType?,
    @SerializedName("group") val group: PaymentGroup?,
    @SerializedName("schedules") val schedules: List<PaymentSchedule>? = null,
    @SerializedName("fees") val fees: List<PaymentFeeHolder>? = null
)
