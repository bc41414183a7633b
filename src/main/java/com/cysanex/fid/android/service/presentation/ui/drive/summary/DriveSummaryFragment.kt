/*
 * Hosts the drive summary flow in a Compose view inside a fragment, with a small inner navigation
 * graph of two routes: the summary screen and a basket switch simulation. The summary view model
 * is created once outside the inner graph and shared by both routes, while the simulation view
 * model is scoped to the summary route's back stack entry and seeded from the summary view model's
 * navArg. Both the summary's confirm callback and a successful switch leave the whole drive graph
 * on the fragment navigator and flag "ServiceSet" on the screen that becomes current.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.service.presentation.ui.simulation.BasketSwitchSimulationStateful
import com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveSummaryViewModel
import com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DriveSummaryFragment : Hilt_DriveSummaryFragment() {

    /**
     * Resolved lazily from the fragment arguments, so distanceMeters is first read when the
     * summary route composes.
     */
    val args by navArgs<DriveSummaryFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, rather
            // than tying it to window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                oneAppTheme {
                    val navController = rememberNavController()
                    val currentViewModelStore = checkNotNull(LocalViewModelStoreOwner.current) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
                    // Because this owner is read outside the NavHost, it is not a route's back
                    // stack entry, so both routes see the same DriveSummaryViewModel instance.
                    val viewModel = hiltViewModel<DriveSummaryViewModel>(viewModelStoreOwner = currentViewModelStore)

                    NavHost(navController, startDestination = "driveSummary") {
                        composable("driveSummary") {
                            DriveSummaryScreen(
                                viewModel,
                                args.distanceMeters,
                                {
                                    // Uses the fragment's navigator, not the inner navController,
                                    // so back leaves this fragment entirely.
                                    findNavController().popBackStack()
                                },
                                {
                                    findNavController().apply {
                                        // Popping drive_graph inclusively removes every drive
                                        // destination; the entry current afterwards is whatever
                                        // preceded the graph, and "ServiceSet" is written to its
                                        // saved state so that screen can read the result.
                                        popBackStack(R.id.drive_graph, true)
                                        currentBackStackEntry?.savedStateHandle?.set("ServiceSet", true)
                                    }
                                },
                                {
                                    navController.navigate("driveSwitchSimulation")
                                }
                            )
                        }
                        composable(route = "driveSwitchSimulation") {
                            // The simulation view model is scoped to the summary destination's entry
                            val parentEntry = remember(it) {
                                // The summary route is the start destination, so its entry is
                                // below this one on the inner back stack when this lookup runs.
                                navController.getBackStackEntry("driveSummary")
                            }
                            val driveSwitchSimulationViewModel = hiltViewModel<BasketSwitchSimulationViewModel>(
                                viewModelStoreOwner = parentEntry
                            )
                            // Without keys, this runs only on first composition of the route, so
                            // setArgs is not repeated on recomposition; a null navArg leaves the
                            // simulation view model unset.
                            remember {
                                viewModel.navArg?.also { nav ->
                                    driveSwitchSimulationViewModel.setArgs(nav.simulation, nav.selectedStore, nav.selectedService)
                                }
                            }
                            BasketSwitchSimulationStateful(
                                driveSwitchSimulationViewModel,
                                onSwitchSuccess = {
                                    findNavController().apply {
                                        popBackStack(R.id.drive_graph, true)
                                        // Same handoff as the summary's confirm callback, so a
                                        // completed switch ends the drive flow the same way.
                                        currentBackStackEntry?.savedStateHandle?.set("ServiceSet", true)
                                    }
                                },
                                onBackPressed = {
                                    navController.popBackStack()
                                }
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Sends a focus accessibility event for the fragment's view.
     */
    override fun onStart() {
        super.onStart()
        // The safe call skips the event when the fragment has no view.
        view?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

    }
}
