/*
 * Pairs text suggestions with product suggestions; either list may be null.
 */
package search

import com.cysanex.fid.android.domain.models.product.ProductPlp

data class SearchSuggestionData(
    val suggestions: List<SuggestionData>?,
    val productSuggestion: List<ProductPlp>?
)
