/*
 * Presents a flow of ProductSearchResult as a flow of ProductSearchItem. It collects the source
 * through SearchSuggestionMappedCollector, which converts each value.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search

import com.cysanex.fid.android.presentation.ui.product.search.ProductSearchItem
import com.cysanex.fid.android.presentation.ui.product.search.ProductSearchResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchSuggestionMappedFlow(
    private val source: Flow<ProductSearchResult>
) : Flow<ProductSearchItem> {

    override suspend fun collect(collector: FlowCollector<ProductSearchItem>) {
        // Each call to collect collects the source again with a new wrapper.
        source.collect(SearchSuggestionMappedCollector(collector))
    }
}
