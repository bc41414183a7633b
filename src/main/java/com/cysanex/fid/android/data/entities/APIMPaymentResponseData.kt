package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount

@Keep
data class APIMPaymentResponseData(
    @c_2("choice") val choice: String?,
    @c_2("label") val label: String?,
    @c_2("amount") val amount: Amount?
)
