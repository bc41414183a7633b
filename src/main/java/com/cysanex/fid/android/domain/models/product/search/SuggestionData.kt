/*
 * One suggestion: highlight and text are always present, while matches and facetFilter may be
 * null.
 */
package com.cysanex.fid.android.domain.models.product.search

data class SuggestionData(
    val highlight: String,
    val text: String,
    val matches: List<String>?,
    val facetFilter: SuggestionFacetFilterData?
)
