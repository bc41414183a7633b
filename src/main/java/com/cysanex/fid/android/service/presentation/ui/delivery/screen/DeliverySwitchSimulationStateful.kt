package com.cysanex.fid.android.service.presentation.ui.delivery.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.service.presentation.ui.simulation.BasketSwitchSimulationStateful
import com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.summary.DeliverySummaryViewModel
import com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel

/**
 * The basket switch simulation of the preparation site chosen in the delivery summary: the
 * summary's navigation argument (the simulation, the site's store and service) is handed to the
 * simulation once; [onConfirm] runs when the switch is confirmed.
 */
@Composable
fun DeliverySwitchSimulationStateful(
    viewModel: DeliverySummaryViewModel,
    onConfirm: () -> Unit,
    onBack: () -> Unit,
) {
    val simulationViewModel: BasketSwitchSimulationViewModel = hiltViewModel()
    LaunchedEffect(viewModel.navArg) {
        // A null navArg leaves the simulation view model without args.
        viewModel.navArg?.let { navArg ->
            simulationViewModel.setArgs(
                simulation = navArg.simulation,
                selectedStore = navArg.selectedStore,
                selectedService = navArg.selectedService,
            )
        }
    }
    BasketSwitchSimulationStateful(
        viewModel = simulationViewModel,
        onNavigateToHome = onConfirm,
        onBack = onBack,
    )
}
