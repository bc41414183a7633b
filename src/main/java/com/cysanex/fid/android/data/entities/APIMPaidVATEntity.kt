/*
 * Gson model of one VAT line: the percentage stays a string, while the VAT amount and the sale
 * amount with tax are Amount objects.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount

@Keep
data class APIMPaidVATEntity(
    @SerializedName(value = "vat_percentage") val percentage: String?,
    @SerializedName(value = "vat_amt") val amount: Amount?,
    @SerializedName(value = "sal_amt_w_tax") val amountWithTax: Amount?,
)
