/*
 * Turns view-model events into fragment calls: each event is cast to the department view model's
 * Effect, handed to handleEffect, then signalled downstream as Unit.
 */
package com.cysanex.fid.android.presentation.ui.myproducts

import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.BasketBuilderDepartmentViewModel
import com.cysanex.fid.android.shared.base.MviContract

class ProcessEventCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Unit>,
    private val fragment: BasketBuilderDepartmentFragment
) : kotlinx.coroutines.flow.FlowCollector<MviContract.MviEvent> {
    override suspend fun emit(value: MviContract.MviEvent) {
        // Any other event type throws ClassCastException and stops collection.
        val effect = value as BasketBuilderDepartmentViewModel.Effect
        fragment.handleEffect(effect)
        collector.emit(Unit)
    }
}
