package com.cysanex.fid.android.basket.data.api.entities.v4.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * The amount is unscaledAmount / 10^scale. For example, 1250 with scale 2 gives 12.50.
 */
@Keep
data class YieldFeesAmountRequest(
    @JsonName("unscaled_amount")
    val unscaledAmount: Int,
    @JsonName("scale")
    val scale: Int,
    @JsonName("currency")
    val currency: String,
)
