/*
 * Registers the "driveSwitchSimulation" destination and then the "clcvSwitch" destination. The
 * pending argument in CatalogsViewModel.navArg is copied into BasketSwitchSimulationViewModel, and
 * both view models are scoped to the "catalog_store_screen" entry. BasketSwitchSimulationStateful
 * gets two callbacks: one returns to a fresh catalog screen, the other pops back. The argument is
 * cleared when this destination leaves composition.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.simulation

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsViewModel
import com.cysanex.fid.android.service.presentation.ui.simulation.BasketSwitchSimulationStateful
import com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel

fun NavGraphBuilder.conflictSimulateGraph(navController: NavController) {
    composable(route = "driveSwitchSimulation") { it ->
        val view = remember(it) { navController.getBackStackEntry("catalog_store_screen") }
        val catalogViewModel = hiltViewModel<CatalogsViewModel>(view)
        // Scoped to the catalog entry, this view model outlives this destination rather than being
        // tied to it.
        val ConflictViewModel = hiltViewModel<BasketSwitchSimulationViewModel>(view)
        // Runs once per entry into composition; setArgs is skipped unless navArg, its service and
        // its simulation are all non-null.
        remember {
            catalogViewModel.navArg?.also { args ->
                args.catalogStoreService.service?.let {
                    args.simulation?.let { simulation ->
                        ConflictViewModel.setArgs(
                            simulation = simulation,
                            selectedStore = args.catalogStoreService.store,
                            selectedService = it,
                        )
                    }
                }
            }
        }

        val navigateToCatalog = {
            navController.navigate("catalog_store_screen") {
                // Inclusive popUpTo removes the existing catalog entry and everything above it, so
                // exactly one catalog entry remains, with new scoped view models.
                popUpTo("catalog_store_screen") { inclusive = true }
            }
        }
        val navigateBack = {
            navController.popBackStack()
            Unit
        }

        BasketSwitchSimulationStateful(ConflictViewModel, navigateToCatalog, navigateBack)

        // Clear the pending simulation argument when leaving this screen
        DisposableEffect(Unit) {
            onDispose {
                // Resetting the shared argument stops a later visit from reusing this simulation's
                // data.
                catalogViewModel.navArg = null
            }
        }
    }
    // Registering "clcvSwitch" here keeps both switch-flow destinations in one graph call.
    catalogBasketSwitchServiceScreen(navController)
}
