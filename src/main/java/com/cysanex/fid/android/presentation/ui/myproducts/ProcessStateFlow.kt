package com.cysanex.fid.android.presentation.ui.myproducts

import com.cysanex.fid.android.shared.base.MviContract

// Forwards every state of the source to the fragment and emits Unit for it.
class ProcessStateFlow(
    private val source: kotlinx.coroutines.flow.Flow<MviContract.MviViewState>,
    private val fragment: BasketBuilderDepartmentFragment
) : kotlinx.coroutines.flow.Flow<Unit> {
    /**
     * Each collect starts a new collection of source, and rendering runs in the collecting
     * coroutine.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Unit>) {
        source.collect(ProcessStateCollector(collector, fragment))
    }
}
