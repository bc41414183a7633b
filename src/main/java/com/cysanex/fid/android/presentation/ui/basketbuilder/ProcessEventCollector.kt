/*
 * Hands each upstream UI event to the fragment's handler and only then emits Unit downstream, so
 * the downstream sees one signal per handled event.
 */
package com.cysanex.fid.android.presentation.ui.basketbuilder

import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.BasketBuilderRecommendedProductsViewModel
import com.cysanex.fid.android.shared.base.Mvi.MviEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ProcessEventCollector<T : MviEvent>(
    private val downstream: FlowCollector<Unit>,
    private val fragment: BasketBuilderFrequentPurchasesFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every event must be a BasketBuilderRecommendedProductsViewModel.UiEvent; any other
        // MviEvent makes this cast throw ClassCastException.
        fragment.handleEvent(value as BasketBuilderRecommendedProductsViewModel.UiEvent)
        downstream.emit(Unit)
    }
}
