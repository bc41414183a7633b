package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The wrapping object of a catalog PLP answer: its products and the facets of its advanced search;
 * absent keys decode to null.
 */
@Serializable
data class BffPlpData(
    val products: List<BffPlpProduct>? = null,
    @SerialName("advanced_search")
    val bffAdvancedSearch: BffAdvancedSearch? = null,
)
