/*
 * Money amount that Gson fills by reflection from the JSON keys unscaled_amount, scale and
 * currency.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoyaltyAmount(
    @SerializedName("unscaled_amount")
    val unscaledAmount: Long,
    @SerializedName("scale")
    val scale: Int,
    @SerializedName("currency")
    val currency: String
)
