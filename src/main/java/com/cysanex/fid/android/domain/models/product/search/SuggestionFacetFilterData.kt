/*
 * Carries one nullable category string, used as the facet filter of a SuggestionData.
 */
package com.cysanex.fid.android.domain.models.product.search

data class SuggestionFacetFilterData(val category: String?)
