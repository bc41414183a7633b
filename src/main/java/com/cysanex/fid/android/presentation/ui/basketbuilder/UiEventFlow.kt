/*
 * A cold Flow<Unit> adapter: each collect subscribes to the upstream events anew and routes them
 * through ProcessEventCollector, so the fragment handles each event before Unit is emitted.
 */
package com.cysanex.fid.android.presentation.ui.basketbuilder

import com.cysanex.fid.android.shared.base.Mvi.MviEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UiEventFlow<T : MviEvent>(
    private val upstream: Flow<T>,
    private val fragment: BasketBuilderFrequentPurchasesFragment
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(ProcessEventCollector(collector, fragment))
    }
}
