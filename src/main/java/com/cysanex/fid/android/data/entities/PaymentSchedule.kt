/*
 * One schedule entry: id, date kept as an unparsed string, and amount read from JSON key value.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount

@Keep
data class PaymentSchedule(
    @SerializedName("id") val id: String,
    @SerializedName("date") val date: String,
    @SerializedName("value") val amount: Amount
)
