/*
 * Turns each view state into a call on the search results fragment, acknowledging it downstream
 * with Unit only after handleUiState returns.
 */
package com.cysanex.fid.android.presentation.ui.product.search.result

import com.cysanex.fid.android.presentation.viewmodels.product.search.mvi.ProductSearchWithListRecommendationResultsMVI
import com.cysanex.fid.android.shared.base.MviContract.MviViewState
import kotlinx.coroutines.flow.FlowCollector

internal class ProcessStateCollector<T : MviViewState>(
        private val collector: FlowCollector<Unit>,
        private val fragment: ProductSearchWithListRecommendationResultsFragment,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any MviViewState that is not the screen's UiState fails with ClassCastException.
        fragment.handleUiState(value as ProductSearchWithListRecommendationResultsMVI.UiState)

        collector.emit(Unit)
    }
}
