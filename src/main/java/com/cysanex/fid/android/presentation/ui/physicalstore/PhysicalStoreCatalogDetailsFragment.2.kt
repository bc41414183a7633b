package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreViewModel
import com.cysanex.fid.android.service.presentation.ui.simulation.BasketSwitchSimulationStateful
import com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel

const val catalogStoreScreenRoute = "catalog_store_screen"
const val driveSwitchSimulationOnStoreRoute = "driveSwitchSimulationOnStore"

/**
 * Both routes are string keys; renaming catalogScreenRoute breaks the lookup below at runtime.
 */
fun NavGraphBuilder.basketSimulateGraph(navController: NavHostController) {
    composable(driveSwitchSimulationOnStoreRoute) { backStackEntry ->
        val parentEntry = remember(backStackEntry) {
            // Throws IllegalArgumentException if the catalog screen is not on the back stack, so
            // this route must be opened from it.
            navController.getBackStackEntry(catalogStoreScreenRoute)
        }

        // Scoping both view models to the catalog entry lets this screen share their state with
        // that screen.
        val physicalStoreViewModel: PhysicalStoreViewModel = hiltViewModel(parentEntry)
        val simulationViewModel: BasketSwitchSimulationViewModel = hiltViewModel(parentEntry)
        // Seeds the simulation once with the store selected on the catalog screen
        remember {
            physicalStoreViewModel.physicalStoreSimulateNavArg?.also { arg ->
                arg.storeService.service?.let {
                    simulationViewModel.setArgs(
                        arg.simulationValue,
                        arg.storeService.storeId,
                        it
                    )
                }
            }
        }

        BasketSwitchSimulationStateful(
            simulationViewModel,
            onSimulationSubmit = { navController.popBackStack() },
            exitBasketSimulation = { navController.popBackStack() }
        )

        // Clears the handed-over argument when this screen leaves composition, so a later visit
        // cannot reuse a stale store.
        DisposableEffect(Unit) {
            onDispose {
                physicalStoreViewModel.physicalStoreSimulateNavArg = null
            }
        }
    }
}
