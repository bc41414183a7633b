/*
 * Holds one service selection and, when invoked, suspends on the view model's notifyCountryChanged
 * with it.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection

private class ServiceSelectionNotifier(
    private val model: HomePageViewModel,
    private val serviceSelection: ServiceSelection
) {

    suspend operator fun invoke() {
        model.notifyCountryChanged(
            serviceSelection
        )
    }
}
