/*
 * Holds one search suggestion with highlighted and plain text, optional matched terms and an
 * optional facet filter.
 */
package com.cysanex.fid.android.domain.models

data class SuggestionDomain(
    val highlight: String,
    val text: String,
    val matches: List<String>?,
    val facetFilter: SuggestionFacetFilterDomain?
)
