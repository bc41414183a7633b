/*
 * Holds the optional category of a suggestion's facet filter.
 */
package com.cysanex.fid.android.domain.models

data class SuggestionFacetFilterDomain(
    val category: String?
)
