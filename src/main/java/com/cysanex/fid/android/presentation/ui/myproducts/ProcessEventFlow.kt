package com.cysanex.fid.android.presentation.ui.myproducts

import com.cysanex.fid.android.shared.base.MviContract

// Forwards every event of the source to the fragment and emits Unit for it.
class ProcessEventFlow(
    private val source: kotlinx.coroutines.flow.Flow<MviContract.MviEvent>,
    private val fragment: BasketBuilderDepartmentFragment
) : kotlinx.coroutines.flow.Flow<Unit> {
    /**
     * Each collect starts a new collection of source, and fragment handlers run in the collecting
     * coroutine.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Unit>) {
        source.collect(ProcessEventCollector(collector, fragment))
    }
}
