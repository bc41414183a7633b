/*
 * Gson wrapper that reads a payment fee's value key into the shared Amount type.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount

@Keep
data class PaymentFeeHolder (
    @SerializedName("value")
    val value: Amount
)
