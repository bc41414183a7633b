/*
 * Gson-mapped named entry whose VAT-inclusive amount is a plain Double rather than Amount.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class APIMRewardGroupItemResponseData(
    @SerializedName("name")
    val name: String?,
    @SerializedName("amount_with_vat")
    val amountWithVat: Double?
)
