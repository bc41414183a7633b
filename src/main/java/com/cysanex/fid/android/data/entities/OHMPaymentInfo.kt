package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount
import com.google.gson.annotations.SerializedName as c_2

/**
 * One payment of an online order: its amount, how it was paid ("INSTORE" for a payment at the
 * store) and when.
 */
@Keep
data class OHMPaymentInfo(
    @c_2("payment_amount") val paymentAmount: Amount? = null,
    @c_2("payment_choice") val paymentChoice: String? = null,
    @c_2("payment_date") val paymentDate: String? = null
)
