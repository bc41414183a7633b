/*
 * Holds a search string and facet list, both empty by default.
 */
package com.cysanex.fid.android.domain.models.product.plp

data class PlpSearchParameters(
    val bffSearchParam: String = "",
    val facets: List<String> = emptyList()
)
