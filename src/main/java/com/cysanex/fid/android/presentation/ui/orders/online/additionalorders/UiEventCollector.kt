/*
 * Passes each view event to the fragment's handleEvent, then emits Unit downstream, so downstream
 * sees one Unit for each handled event.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import com.cysanex.fid.android.shared.base.MviContract
import kotlinx.coroutines.flow.FlowCollector

internal class UiEventCollector<T : MviContract.MviViewEvent>(
    private val downstream: FlowCollector<Unit>,
    private val fragment: AdditionalOrderBottomSheetFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not an OrderEvent throws ClassCastException here, which ends the
        // collection.
        val event = value as OrderEvent
        fragment.handleEvent(event)
        downstream.emit(Unit)
    }
}
