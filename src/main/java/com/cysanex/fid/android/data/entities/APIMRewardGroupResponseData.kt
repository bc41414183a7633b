/*
 * Carries one reward group read from JSON by Gson: a name, its item list and a VAT-inclusive
 * total.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class APIMRewardGroupResponseData(
    @SerializedName("group_name") val groupName: String?,
    @SerializedName("items") val items: List<APIMRewardGroupItemResponseData>?,
    @SerializedName("total_amount_with_vat") val totalAmountWithVat: Double?
)
