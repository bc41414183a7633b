/*
 * Adapts an untyped state flow into a Flow<Unit> whose collection renders each state on the
 * fragment.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.mvi.AdditionalOrderProductSearchUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Renders each state from [source] on the fragment and emits Unit downstream.
 */
class ProcessStateFlow(
    private val source: Flow<Any>,
    private val fragment: AdditionalOrderProductSearchFragment
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Nothing renders until a downstream collector subscribes; each value is cast to UiState,
        // throwing on any other type.
        source.collect { event ->
            AdditionalOrderProductSearchFragment.renderStateStatic(
                fragment,
                event as AdditionalOrderProductSearchUi.UiState
            )
            collector.emit(Unit)
        }
    }
}
