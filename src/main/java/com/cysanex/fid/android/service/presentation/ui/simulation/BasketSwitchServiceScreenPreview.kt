/*
 * Renders the basket switch simulation screen in the Compose preview, using a view model obtained
 * from Hilt, a fixed store service type, sample store text and navigation callbacks that do
 * nothing.
 */
package com.cysanex.fid.android.service.presentation.ui.simulation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel

@Preview(showBackground = true)
@Composable
private fun BasketSwitchServiceScreenPreview() {
    // The view model comes from Hilt rather than being built by hand, so the preview shows
    // whatever state that injected instance supplies.
    val viewModel: BasketSwitchSimulationViewModel = hiltViewModel()
    BasketSwitchServiceScreen(
        basketSwitchSimulationViewModel = viewModel,
        storeServiceType = StoreServiceType.Clcv,
        storeName = "1 rue de l'Exemple",
        storeAddress = "Exempleville", onNavigateBack = {},
        onNavigateToHome = {}
    )
}
