/*
 * Wraps a ProductSearchItem collector and converts each incoming value before passing it on.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search

import com.cysanex.fid.android.presentation.ui.product.search.ProductSearchItem
import com.cysanex.fid.android.presentation.ui.product.search.ProductSearchResult
import kotlinx.coroutines.flow.FlowCollector

class SearchSuggestionMappedCollector<T>(private val collector: FlowCollector<ProductSearchItem>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException for any value that is not a
        // ProductSearchResult.
        collector.emit((value as ProductSearchResult).toProductSearchItem())
    }
}
