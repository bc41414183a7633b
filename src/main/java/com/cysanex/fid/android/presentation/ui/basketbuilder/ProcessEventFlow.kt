/*
 * Wraps an untyped flow so collecting it feeds each element through ProcessEventEmitter into the
 * fragment, yielding Unit per element.
 */
package com.cysanex.fid.android.presentation.ui.basketbuilder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProcessEventFlow(
    private val flow: Flow<*>,
    private val fragment: BasketBuilderDepartmentFragment
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(ProcessEventEmitter<Any?>(collector, fragment))
    }
}
