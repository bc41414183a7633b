package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A fee of a delivery option as the BFF sends an amount: unscaled_amount over 10^scale.
 */
@Serializable
@Keep
data class BffDeliveryOptionFee(
    val currency: String? = null,
    val scale: Int? = null,
    @SerialName("unscaled_amount")
    val unscaledAmount: Long? = null,
)
