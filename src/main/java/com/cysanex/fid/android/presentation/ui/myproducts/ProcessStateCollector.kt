package com.cysanex.fid.android.presentation.ui.myproducts

import com.cysanex.fid.android.shared.base.MviContract
import app.offers.mvi.OfferListUIState

class ProcessStateCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Unit>,
    private val fragment: BasketBuilderDepartmentFragment
) : kotlinx.coroutines.flow.FlowCollector<MviContract.MviViewState> {
    override suspend fun emit(value: MviContract.MviViewState) {
        // The source must emit only OfferListUIState; any other state throws ClassCastException
        // and stops collection.
        val state = value as OfferListUIState
        fragment.renderState(state)
        collector.emit(Unit)
    }
}
