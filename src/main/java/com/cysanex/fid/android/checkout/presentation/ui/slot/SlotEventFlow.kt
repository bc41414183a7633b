package com.cysanex.fid.android.checkout.presentation.ui.slot

import com.cysanex.fid.android.shared.base.MviContract.MviEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Hands every upstream event to the fragment and emits Unit for each one.
class SlotEventFlow(
    private val upstream: Flow<MviEvent>,
    private val fragment: ServiceSlotFragment
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each collect builds a fresh forwarder and collects upstream again, so every collector
        // receives every event.
        upstream.collect(SlotEventForwarder(collector, fragment))
    }
}
