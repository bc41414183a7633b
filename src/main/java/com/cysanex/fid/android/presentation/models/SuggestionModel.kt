/*
 * Describes one suggestion entry; only type and text are required, while highlight, matches and
 * facet filter default to null.
 */
package com.cysanex.fid.android.presentation.models

data class SuggestionModel(
    val type: SuggestionType,
    val text: String,
    val highlight: String? = null,
    val matches: List<String>? = null,
    val facetFilter: SuggestionFacetFilterModel? = null
)
