/*
 * Pairs a gtin with a list of substitution entries; either value stays null when its key is
 * absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffProductSubstitution(
    val gtin: String? = null,
    val substitutions: List<BffSubstitutedProducts>? = null,
)
