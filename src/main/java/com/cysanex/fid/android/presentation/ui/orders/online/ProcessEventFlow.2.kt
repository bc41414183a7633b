package com.cysanex.fid.android.presentation.ui.orders.online

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow qui collecte la source, émet Unit, et a side effect handleUiEvent.
 */
class ProcessEventFlow(
    private val source: Flow<Any?>,
    private val fragment: OrdersOnlineFragment
) : Flow<Unit> {
    /**
     * Nothing runs until collected, and each collect restarts the source.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(ProcessEventFlowCollector(collector, fragment))
    }
}
