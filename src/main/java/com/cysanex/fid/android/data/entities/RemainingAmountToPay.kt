package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The amount still to pay once the loyalty, gift card and meal voucher amounts are taken off.
 */
@Keep
data class RemainingAmountToPay(
    @SerializedName("unscaled_amount")
    val unscaledAmount: Long,
    @SerializedName("scale")
    val scale: Int,
    @SerializedName("currency")
    val currency: String
)
