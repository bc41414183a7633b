/*
 * Collects service selections from a flow and, for each emission, may forward it to the view model
 * before reloading content.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import kotlinx.coroutines.flow.FlowCollector

class HomePageViewModelServiceSelectionCollector(
    private val model: HomePageViewModel
) : FlowCollector<ServiceSelection> {

    override suspend fun emit(value: ServiceSelection) {
        handleServiceSelection(
            serviceSelection = value
        )
    }

    private suspend fun handleServiceSelection(
        serviceSelection: ServiceSelection
    ) {

        // The selection is forwarded only while the pending-sync flag is set.
        if (model.isHasPendingSyncFlagSet()) {
            model.onServiceSelectionUpdate(serviceSelection)
        }

        // Runs on every emission whatever the flag, awaiting service content before home content.
        model.loadServiceContent()

        model.loadHomeContent()
    }
}
