package com.cysanex.fid.android.product.presentation.ui.quantity

import com.cysanex.fid.android.shared.base.MviContract.MviViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A [Flow] that maps [MviViewState] emissions to [Unit] after passing each
 *  state to the [fragment]. */
internal class ProcessStateFlow(
    private val source: Flow<MviViewState>,
    private val fragment: QuantityBackDropFragment
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // A new collector wraps each downstream collector, so each collect call runs source
        // afresh.
        source.collect(ProcessStateCollector(collector, fragment))
    }
}
