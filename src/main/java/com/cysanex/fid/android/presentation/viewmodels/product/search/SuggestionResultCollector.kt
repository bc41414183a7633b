/*
 * Forwards every Result of a suggestion lookup, success or failure alike, to
 * ProductSearchViewModel.handleSuggestionResult.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search

import com.cysanex.fid.android.presentation.ui.product.search.ProductSearchResult
import kotlinx.coroutines.flow.FlowCollector

class SuggestionResultCollector(private val viewModel: ProductSearchViewModel) :
    FlowCollector<Result<ProductSearchResult>> {
    override suspend fun emit(value: Result<ProductSearchResult>) {
        viewModel.handleSuggestionResult(value)
    }
}
