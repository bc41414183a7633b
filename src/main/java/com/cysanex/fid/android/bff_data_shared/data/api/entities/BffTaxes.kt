package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * One tax of a price: its type, rate and amount; absent keys decode to null.
 */
@Serializable
data class BffTaxes(
    val type: String? = null,
    val rate: Double? = null,
    val amount: BffAmount? = null,
)
