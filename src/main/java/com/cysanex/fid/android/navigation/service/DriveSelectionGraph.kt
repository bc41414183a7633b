/*
 * Hosts a nested navigation graph for choosing a drive store. It opens on the map, which can lead
 * to a store summary, a basket switch simulation, address search or the billing address flow. The
 * map and the summary pass simulation data to the simulation screen through a shared remembered
 * state that each sets just before navigating, not through route arguments. Address search hands
 * back the picked address and the typed text by writing them into the previous back stack entry's
 * saved state, which the map reads when it recomposes. Finishing or leaving the graph goes through
 * the caller's onServiceSet and onBack.
 */
package com.cysanex.fid.android.navigation.service

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.cysanex.fid.android.account.presentation.navigation.navigateToUserAddressGraph
import com.cysanex.fid.android.account.presentation.navigation.userAddressGraph
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.service.presentation.model.AddressDetail
import com.cysanex.fid.android.service.presentation.navigation.drive.BasketSwitchSimulationDestination
import com.cysanex.fid.android.service.presentation.navigation.drive.DriveMapDestination
import com.cysanex.fid.android.service.presentation.navigation.drive.DriveSummaryDestination
import com.cysanex.fid.android.service.presentation.ui.drive.address_search.addressSearchGraph
import com.cysanex.fid.android.service.presentation.ui.drive.address_search.navigateToAddressSearchGraph
import com.cysanex.fid.android.service.presentation.ui.drive.map.DriveMapStateful
import com.cysanex.fid.android.service.presentation.ui.drive.summary.DriveSummaryScreen
import com.cysanex.fid.android.service.presentation.ui.simulation.BasketSwitchSimulationStateful
import com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveMapViewModel
import com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveSummaryViewModel
import com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.util.RestoreBottomNavOnDispose

@Composable
fun DriveSelectionGraph(
    snackbarEventBus: SnackbarEventBus,
    onServiceSet: () -> Unit,
    onBack: () -> Unit
) {
    val navController = rememberNavController()
    RestoreBottomNavOnDispose(false)


    // Arguments for the simulation screen, null until the map or the summary sets them. This is
    // plain remember, so the value is lost if this composable leaves composition. If it is still
    // null when the simulation entry opens, setArgs is never called.
    var basketSwitchNavArg by remember { mutableStateOf<NavigateToSimulation?>(null) }

    // Back presses handled here go to the caller's onBack. Only the summary and the sub-graph
    // callbacks below pop this navController.
    BackHandler {
        onBack()
    }

    // Each destination gets its view model from hiltViewModel, which is scoped to that
    // destination's back stack entry.
    NavHost(navController = navController, startDestination = DriveMapDestination.INSTANCE) {

        composable<DriveMapDestination> { backStackEntry ->
            val driveMapViewModel: DriveMapViewModel = hiltViewModel()

            // This shadows the lambda's backStackEntry. While the map is on top it is the same
            // entry, and the search graph stores ADDRESS_KEY there. The address is null on the
            // first visit.
            val backStackEntry = navController.currentBackStackEntry
            val address = backStackEntry?.savedStateHandle?.get<AddressDetail>("ADDRESS_KEY")

            DriveMapStateful(
                driveMapViewModel,
                address,
                onNavigateToSummary = { store ->
                    navController.navigate(DriveSummaryDestination(store.storeId, store.distanceMeters))
                },
                onNavigateToBillingAddress = {
                    navController.navigateToUserAddressGraph(AddressCategory.BILLING, true)
                },
                onNavigateToBasketSwitchSimulation = { nav ->
                    basketSwitchNavArg = NavigateToSimulation(
                        basketSwitchSimulation = nav.basketSwitchSimulation,
                        serviceType = nav.serviceType,
                        selectedStore = nav.selectedStore,
                        selectedService = nav.selectedService,
                        selectedDateFilter = nav.selectedDateFilter
                    )
                    navController.navigate(BasketSwitchSimulationDestination.INSTANCE)
                },
                onNavigateToHome = onServiceSet,
                onNavigateBack = onBack,
                navigateToAddressSearch = {
                    val searchText : String? = navController.currentBackStackEntry?.savedStateHandle?.get<String>("CURRENT_TEXT_TYPED")
                    navController.navigateToAddressSearchGraph(searchText?:"")
                }
            )
        }

        composable<BasketSwitchSimulationDestination> { backStackEntry ->
            val simulationViewModel: BasketSwitchSimulationViewModel = hiltViewModel()

            // Keyed on the entry, so the view model gets the arguments once per simulation entry.
            // It reads whatever basketSwitchNavArg holds at that moment.
            LaunchedEffect(backStackEntry) {
                basketSwitchNavArg?.let { navArg ->
                    simulationViewModel.setArgs(
                        simulation = navArg.basketSwitchSimulation,
                        selectedStore = navArg.selectedStore,
                        selectedService = navArg.selectedService,
                        selectedDateFilter = navArg.selectedDateFilter
                    )
                }
            }

            BasketSwitchSimulationStateful(
                viewModel = simulationViewModel,
                onNavigateToHome = onServiceSet,
                onBack = onBack
            )
        }

        composable<DriveSummaryDestination> { backStackEntry ->
            val summaryViewModel: DriveSummaryViewModel = hiltViewModel()
            // The route arguments are decoded from the entry. Only distanceInMeters is passed on
            // to the screen.
            val routeArgs = backStackEntry.toRoute<DriveSummaryDestination>()

            // The collision path builds NavigateToSimulation without selectedDateFilter, so that
            // field takes the constructor's default. The map path passes its own filter.
            DriveSummaryScreen(
                viewModel = summaryViewModel,
                distanceInMeters = routeArgs.distanceInMeters,
                onBackToMap = {
                    navController.popBackStack()
                },
                onServiceSet = onServiceSet,
                navigateToBasketCollision = {
                    basketSwitchNavArg = NavigateToSimulation(
                        basketSwitchSimulation = it.basketSwitchSimulation,
                        serviceType = it.serviceType,
                        selectedStore = it.selectedStore,
                        selectedService = it.selectedService
                    )
                    navController.navigate(BasketSwitchSimulationDestination.INSTANCE)
                }
            )
        }

        // When search was opened from the map, previousBackStackEntry is the map's entry, so both
        // values land where the map reads them.
        addressSearchGraph { text, selectedAddress ->
            navController.previousBackStackEntry?.savedStateHandle?.set("ADDRESS_KEY", selectedAddress)
            navController.previousBackStackEntry?.savedStateHandle?.set("CURRENT_TEXT_TYPED", text) // to hold the written text when returning to map
            // This must come after the two writes. Navigating first would make a different entry
            // the previous one and lose the values.
            navController.navigateUp()
        }

        // Back from the billing address flow navigates up within this graph's controller, not
        // through onBack.
        userAddressGraph(
           snackbarEventBus =  snackbarEventBus,
            onBack = {   navController.navigateUp() }
        )
    }
}
