package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A money amount as the BFF sends it: unscaled_amount over 10^scale in the given currency.
 */
@Serializable
data class BffAmount(
    val currency: String? = null,
    val scale: Int? = null,
    @SerialName("unscaled_amount")
    val unscaledAmount: Long? = null,
) {
    /** The amount as a decimal (1299 at scale 2 is 12.99); 0.0 when the BFF sent none. */
    val scaledAmount: Double
        get() = unscaledAmount?.toBigDecimal()?.movePointLeft(scale ?: 0)?.toDouble() ?: 0.0
}
