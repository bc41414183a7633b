/*
 * Serializable suggested-products response: a list of entries plus metadata, each null when absent
 * from the input.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffSuggestedProducts(
    val data: List<BffSuggestedProductsData>? = null,
    val metadata: BffFullMetadata? = null,
)
