/*
 * Turns each MVI event into a call on the search results fragment, then signals Unit downstream.
 * Any non-null event that is not the screen's UiEvent fails the cast with ClassCastException.
 */
package com.cysanex.fid.android.presentation.ui.product.search.result

import com.cysanex.fid.android.presentation.viewmodels.product.search.mvi.ProductSearchWithListRecommendationResultsMVI
import com.cysanex.fid.android.shared.base.MviContract.MviEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ProcessEventCollector<T : MviEvent?>(
        private val collector: FlowCollector<Unit>,
        private val fragment: ProductSearchWithListRecommendationResultsFragment,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null event fails this cast with a NullPointerException.
        fragment.handleUiEvent(value as ProductSearchWithListRecommendationResultsMVI.UiEvent)

        // Sent only after handleUiEvent returns, so downstream gets one Unit per handled event.
        collector.emit(Unit)
    }
}
