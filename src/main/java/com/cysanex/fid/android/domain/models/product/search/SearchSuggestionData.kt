/*
 * Pairs text suggestions with product suggestions; either list may be null rather than empty.
 */
package com.cysanex.fid.android.domain.models.product.search

import com.cysanex.fid.android.domain.models.product.ProductPlp

data class SearchSuggestionData(
    val suggestions: List<SuggestionData>?,
    val productSuggestion: List<ProductPlp>?
)
