/*
 * Wraps one fixed service selection so that invoking it suspends on the view model's
 * updateFedServiceSelection with that selection.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection

private class FedServiceSelectionUpdater(
    private val model: HomePageViewModel,
    private val serviceSelection: ServiceSelection
) {

    suspend operator fun invoke() {
        model.updateFedServiceSelection(
            serviceSelection
        )
    }
}
