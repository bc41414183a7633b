package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so any key may be missing from the response.
 */
@Keep
data class APIMRewardGroupResponseData(
    @c_2("group_name") val groupName: String?,
    @c_2("items") val items: List<APIMRewardGroupItemResponseData>?,
    @c_2("total_amount_with_vat") val totalAmountWithVat: Double?
)
