/*
 * Turns any event flow into a Flow<Unit> that emits once for each event, after the fragment has
 * handled it.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AdditionalOrderFragmentProcessedEvents(
    private val events: Flow<*>,
    private val fragment: AdditionalOrderFragment
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Nothing reaches the fragment until this flow is collected.
        events.collect(
            AdditionalOrderFragmentUiEventCollector(collector, fragment)
        )
    }
}
