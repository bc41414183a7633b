/*
 * Wraps the view model's nullable event stream as a cold Flow<Unit>: nothing runs until collect,
 * and each collect call subscribes to upstream again.
 */
package com.cysanex.fid.android.presentation.ui.product.search.result

import com.cysanex.fid.android.shared.base.MviContract.MviEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Hands each UI event to the fragment and emits Unit downstream.
internal class ProcessEventFlow(
        private val upstream: Flow<MviEvent?>,
        private val fragment: ProductSearchWithListRecommendationResultsFragment,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Suspends until upstream completes or is cancelled; an exception from handleUiEvent ends
        // collect.
        upstream.collect(
            collector = ProcessEventCollector(collector, fragment),
        )
    }
}
