package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount
import com.google.gson.annotations.SerializedName

/**
 * One payment of an online order: its amount, how it was paid ("INSTORE" for a payment at the
 * store) and when.
 */
@Keep
data class OHMPaymentInfo(
    @SerializedName("payment_amount") val paymentAmount: Amount? = null,
    @SerializedName("payment_choice") val paymentChoice: String? = null,
    @SerializedName("payment_date") val paymentDate: String? = null
)
