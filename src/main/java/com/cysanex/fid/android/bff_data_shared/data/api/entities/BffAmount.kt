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
)
