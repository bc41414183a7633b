package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The facets of a product list: its sorts, its filters and the count of products. Absent keys
 * decode to null.
 */
@Serializable
data class BffFacetsObject(
    val sorts: List<BffSortsObject>? = null,
    val filters: List<BffFacet>? = null,
    @SerialName("products_metrics")
    val productsMetrics: BffProductMetrics? = null,
)
