/*
 * Passes each view state to the fragment's renderState, then emits Unit downstream, so rendering
 * finishes before downstream hears of that state.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import additionalorder.AdditionalOrderContract
import com.cysanex.fid.android.shared.base.MviContract
import kotlinx.coroutines.flow.FlowCollector

internal class UiStateCollector<T : MviContract.MviViewState>(
    private val downstream: FlowCollector<Unit>,
    private val fragment: AdditionalOrderBottomSheetFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A state of any other type throws ClassCastException and ends the collection.
        val state = value as AdditionalOrderContract.State
        fragment.renderState(state)
        downstream.emit(Unit)
    }
}
