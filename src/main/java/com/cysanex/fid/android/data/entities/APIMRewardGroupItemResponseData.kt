package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable with no default, so callers must pass each explicitly.
 */
@Keep
data class APIMRewardGroupItemResponseData(
    @c_2("name")
    val name: String?,
    @c_2("amount_with_vat")
    val amountWithVat: Double?
)
