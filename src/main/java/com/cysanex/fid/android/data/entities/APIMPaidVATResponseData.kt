/*
 * Gson target for VAT data: the percentage arrives as text, alongside separate VAT and
 * tax-inclusive sale amounts.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount

/**
 * All fields are nullable, so absent JSON keys leave them null.
 */
@Keep
data class APIMPaidVATResponseData(
    @SerializedName("vat_percentage") val percentage: String?,
    @SerializedName("vat_amt") val amount: Amount?,
    @SerializedName("sal_amt_w_tax") val amountWithTax: Amount?
)
