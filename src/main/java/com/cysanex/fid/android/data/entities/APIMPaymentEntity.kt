/*
 * Gson model of one payment, holding its "choice" and "label" strings and the paid Amount, each
 * nullable when its key is absent.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount

@Keep
data class APIMPaymentEntity(
    @SerializedName(value = "choice") val choice: String?,
    @SerializedName(value = "label") val label: String?,
    @SerializedName(value = "amount") val amount: Amount?,
)
