/*
 * Binds one service selection to the view model so that invoking it suspends on
 * updateServiceSelection with that selection.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection

private class ServiceSelectionUpdater(
    private val model: HomePageViewModel,
    private val serviceSelection: ServiceSelection
) {

    suspend operator fun invoke() {
        model.updateServiceSelection(
            serviceSelection
        )
    }
}
