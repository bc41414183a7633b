/*
 * Hands each collected event to the fragment's forwardEffect, then emits Unit downstream, so each
 * Unit signals an event the fragment has already handled.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot

import com.cysanex.fid.android.checkout.presentation.viewmodels.slot.mvi.ServiceSlot
import com.cysanex.fid.android.shared.base.MviContract.MviEvent
import kotlinx.coroutines.flow.FlowCollector

class SlotEventForwarder<T>(
    private val downstream: FlowCollector<Unit>,
    private val fragment: ServiceSlotFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val event = value as MviEvent
        // A value that is not a ServiceSlot.UiEvent throws ClassCastException here, and nothing is
        // emitted downstream for it.
        fragment.forwardEffect(event as ServiceSlot.UiEvent)
        downstream.emit(Unit)
    }
}
