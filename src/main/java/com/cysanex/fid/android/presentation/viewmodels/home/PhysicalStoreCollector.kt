/*
 * Maps each store emitted by a flow onto the view model's physical store state.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.StoreState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private class PhysicalStoreCollector(private val viewModel: HomePageViewModel) : FlowCollector<Store?> {

    override suspend fun emit(value: Store?) {
        // A null store is not skipped: it replaces any earlier Ready state with Error.
        if(value == null) {
            viewModel._physicalStoreFlow.update { StoreState.Error }
        } else {
            viewModel._physicalStoreFlow.update { StoreState.Ready(value) }
        }
    }
}
