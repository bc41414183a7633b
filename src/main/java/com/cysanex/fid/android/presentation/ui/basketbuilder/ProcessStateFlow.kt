/*
 * Wraps an untyped flow so collecting it renders each element as UI state in the fragment,
 * yielding Unit per element.
 */
package com.cysanex.fid.android.presentation.ui.basketbuilder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProcessStateFlow(
    private val flow: Flow<*>,
    private val fragment: BasketBuilderDepartmentFragment
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(ProcessStateEmitter<Any?>(collector, fragment))
    }
}
