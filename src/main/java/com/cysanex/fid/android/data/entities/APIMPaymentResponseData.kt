/*
 * Gson target for one payment entry, read from the JSON keys choice, label and amount.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount

/**
 * Any key missing from the JSON leaves its field null.
 */
@Keep
data class APIMPaymentResponseData(
    @SerializedName("choice") val choice: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("amount") val amount: Amount?
)
