/*
 * Holds an invoice URL and its type, read through Gson; either may be null.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InvoicesInfoResponseData(
    @SerializedName("invoice_url")
    val invoiceUrl: String?,
    @SerializedName("invoice_type")
    val invoiceType: String?,
)
