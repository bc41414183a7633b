package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * One substitute of an unavailable product, by its gtin and score.
 */
@Serializable
data class BffSubstitutedProducts(
    val gtin: String? = null,
    val score: Double? = null,
)
