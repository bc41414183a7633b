/*
 * Gson request body for a fee amount, sent as an integer unscaled amount with a separate scale and
 * a currency string.
 */
package com.cysanex.fid.android.basket.data.api.entities.v4.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class YieldFeesAmountRequest(
    @SerializedName("unscaled_amount")
    val unscaledAmount: Int,
    @SerializedName("scale")
    val scale: Int,
    @SerializedName("currency")
    val currency: String,
)
