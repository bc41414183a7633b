package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount

@Keep
data class APIMPaidVATResponseData(
    @c_2("vat_percentage") val percentage: String?,
    @c_2("vat_amt") val amount: Amount?,
    @c_2("sal_amt_w_tax") val amountWithTax: Amount?
)
