package com.cysanex.fid.android.product.presentation.ui.quantity

import com.cysanex.fid.android.shared.base.MviContract.MviEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A [Flow] that maps [MviEvent] emissions to [Unit] after forwarding the typed
 *  UiEvent payload to [fragment] via [QuantityBackDropFragment.forwardEmitEvent]. */
internal class ProcessEventFlow(
    private val source: Flow<MviEvent>,
    private val fragment: QuantityBackDropFragment
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each collect call wraps the collector anew and collects source again, so every collector
        // starts its own pass over source.
        source.collect(ProcessEventCollector(collector, fragment))
    }
}
