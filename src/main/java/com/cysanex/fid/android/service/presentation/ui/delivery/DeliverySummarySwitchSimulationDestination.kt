/*
 * Renders the basket switch simulation screen inside the delivery summary graph. It gets a
 * BasketSwitchSimulationViewModel scoped to the summary back stack entry, seeds it from the
 * summary view model's navigation argument, and passes it to BasketSwitchSimulationStateful along
 * with back and forward callbacks.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.compose.runtime.remember

import com.cysanex.fid.android.service.presentation.ui.simulation.BasketSwitchSimulationStateful
import com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.summary.DeliverySummaryViewModel
import com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel

internal class DeliverySummarySwitchSimulationDestination(
    private val navController: NavHostController,
    private val viewModel: DeliverySummaryViewModel,
    private val fragment: DeliverySummaryFragment,
    private val view: ComposeView
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        // The lookup is keyed on the current entry, so it only reruns if that entry changes;
        // getBackStackEntry throws if "deliverySummary" is not on the back stack.
        val parentEntry = remember(it) {
            navController.getBackStackEntry("deliverySummary")
        }
        // Scoping to the summary entry rather than this one keeps the simulation state alive while
        // the summary stays on the back stack.
        val sharedSwitchViewModel: BasketSwitchSimulationViewModel = hiltViewModel(parentEntry)
        
        // Hand the summary's navigation argument to the shared simulation view model once
        remember {
            // With no keys, remember runs this only on the first composition of this destination,
            // so recompositions do not reset the arguments; a null navArg leaves the view model
            // unseeded.
            viewModel.navArg?.also { wrapper ->
                sharedSwitchViewModel.setArgs(
                    simulation = wrapper.simulation,
                    selectedStore = wrapper.selectedStore,
                    selectedService = wrapper.selectedService
                )
            }
        }
        
        // Back handling goes through the fragment and view, while forward navigation uses the nav
        // controller.
        BasketSwitchSimulationStateful(
            viewModel = sharedSwitchViewModel,
            onBack = DeliverySummarySwitchSimulationOnBack(fragment, view),
            onNavigate = DeliverySummarySwitchSimulationOnNavigate(navController)
        )
    }
}
