/*
 * Wraps a non-null view state stream as a cold Flow<Unit>; states are handled only while it is
 * collected, and each collect subscribes anew.
 */
package com.cysanex.fid.android.presentation.ui.product.search.result

import com.cysanex.fid.android.shared.base.MviContract.MviViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Hands each UI state to the fragment and emits Unit downstream.
internal class ProcessStateFlow(
        private val upstream: Flow<MviViewState>,
        private val fragment: ProductSearchWithListRecommendationResultsFragment,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Returns when upstream completes; a throwing handleUiState ends collection with that
        // exception.
        upstream.collect(
            collector = ProcessStateCollector(collector, fragment),
        )
    }
}
