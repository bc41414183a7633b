/*
 * Hands each MVI event to the fragment as a slot effect, then emits Unit downstream, so later
 * collectors run only after the effect is dispatched.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot

import com.cysanex.fid.android.shared.base.MviContract
import kotlinx.coroutines.flow.FlowCollector
import checkout.slot.SlotReducer

class UiEventCollector(
    private val downstream: FlowCollector<Unit>,
    private val fragment: ServiceSlotOmrFragment
) : FlowCollector<MviContract.MviEvent> {
    override suspend fun emit(value: MviContract.MviEvent) {
        // Every event must be a SlotEvent; any other type makes this cast throw and ends the
        // collection.
        fragment.dispatchEffect(value as SlotReducer.SlotEvent)
        downstream.emit(Unit)
    }
}
