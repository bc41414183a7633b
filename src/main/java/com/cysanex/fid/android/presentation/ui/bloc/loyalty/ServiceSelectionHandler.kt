/*
 * Forwards each service selection unchanged to the view model's handleServiceSelection and
 * suspends until that call returns.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection

// Handles service selection events
internal class ServiceSelectionHandler(
    private val model: LoyaltyBlocViewModel,
) {
    suspend fun handleSelection(selection: ServiceSelection) {
        model.handleServiceSelection(selection)
    }
}
