/*
 * Stores a new service selection in the detail screen's state flow, then, if the selection or its
 * store service value is null, sets Drive, Clcv and H1h3 to Loading.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.details

import com.cysanex.fid.android.design.components.compose.ActiveState
import com.cysanex.fid.android.design.components.compose.Service
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import kotlinx.coroutines.flow.update

class ObserveServiceSelectionLambda(private val viewModel: LoyaltyDetailViewModel) {
    suspend fun invoke(serviceSelection: ServiceSelection?) {
        val stateFlow = LoyaltyDetailViewModel.getStateFlow(viewModel)
        // The selection is written first, even when it is null.
        stateFlow.update { it.copy(serviceSelection = serviceSelection) }

        // The safe call sends a null selection into this branch too; otherwise
        // serviceAndActiveState is left as it was.
        if (serviceSelection?.storeServiceValue == null) {
            stateFlow.update {
                val services =
                    mapOf(
                        Service.Drive to ActiveState.Loading,
                        Service.Clcv to ActiveState.Loading,
                        Service.H1h3 to ActiveState.Loading,
                    )
                it.copy(serviceAndActiveState = services)
            }
        }
    }
}
