/*
 * Wraps a single category string, which SuggestionModel holds as its facet filter.
 */
package com.cysanex.fid.android.presentation.models

data class SuggestionFacetFilterModel(val category: String)
