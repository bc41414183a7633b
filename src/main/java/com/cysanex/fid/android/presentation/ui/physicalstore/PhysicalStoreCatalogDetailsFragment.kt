/*
 * Hosts the catalog details screens inside a fragment by putting a Compose NavHost in a
 * ComposeView and starting it on the catalog details route. Catalog callbacks are turned into
 * fragment actions: a dialog for a deep-link route, a mixing-products sheet, a notification, or
 * popping the fragment's own navigation stack. A second graph adds the basket switch simulation
 * screen. It reads its view models from the catalog store screen's back stack entry, seeds the
 * simulation from an argument left on the shared view model, and clears that argument when it
 * leaves composition.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository
import com.cysanex.fid.android.navigation.catalogs.CatalogAnalyticsHandler
import com.cysanex.fid.android.navigation.catalogs.catalogDetailsGraph
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.util.FragmentDialogs
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreViewModel
import com.cysanex.fid.android.service.presentation.ui.simulation.BasketSwitchSimulationStateful
import com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.shared.navigation.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ComposeFragment::class)
class PhysicalStoreCatalogDetailsFragment : Hilt_PhysicalStoreCatalogDetailsFragment() {

    @Inject lateinit var fragmentUtil : FragmentDialogs
    @Inject lateinit var navigator : Navigator
    @Inject lateinit var catalogsArgsRepository: CatalogsArgsRepository
    @Inject lateinit var catalogAnalyticsHandler: CatalogAnalyticsHandler

    private val navArgsLazy: PhysicalStoreCatalogDetailsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle instead of window
        // detachment, so the inner NavHost and its back stack last as long as the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            oneAppThemeM3 {
                // rememberNavController keeps one controller across recompositions, so the
                // NavHost's back stack is not reset on each recomposition.
                val navController by rememberUpdatedState(rememberNavController())
                NavHost(
                    navController = navController,
                    startDestination = "catalogs_details_route/{catalog_args_id}"
                ) {
                    catalogDetailsGraph(
                        navController = navController,
                        catalogArgsIdDefaultValue = navArgsLazy.component1(),
                        catalogsArgsRepository = catalogsArgsRepository,
                        catalogAnalytics = catalogAnalyticsHandler,
                        onNavigateToDeepLink = { route -> if (route != null) dispatchRoute(route) },
                        onShowMoreMixingProductClicked = { entryType, gtins, title ->
                            navigateToGtinList(entryType, gtins, title)
                        },
                        onDisplaySnackbar = { variant, message -> showNotification(variant, message) },
                        onBackPressed = { popBackStack() }
                    )
                    // Registered in the same NavHost, so the simulation screen shares
                    // navController and back stack with the catalog screens.
                    basketSimulateGraph(navController = navController)
                }
            }
        }
    }
    private fun dispatchRoute(route: String) {
        fragmentUtil.showDialog(this,route)
    }

    private fun navigateToGtinList(entryType: String?, gtins: List<Gtin>, title: String) {
        // Uses the activity's fragment manager, so the sheet is attached at activity level rather
        // than as a child of this fragment.
        navigator.showMixingProductsSheet(
            requireActivity().supportFragmentManager,
            entryType,
            gtins,
            title
        )
    }

    private fun popBackStack() {
        // This is the fragment's outer navigation controller, not the inner Compose one, so back
        // leaves the whole fragment.
        findNavController().popBackStack()
    }
}

/**
 * Looked up with getBackStackEntry in the simulation screen, so a destination with this route must
 * already be on the back stack when that screen opens.
 */
const val catalogStoreScreenRoute = "catalog_store_screen"
const val driveSwitchSimulationOnStoreRoute = "driveSwitchSimulationOnStore"

fun NavGraphBuilder.basketSimulateGraph(navController: NavHostController) {
    composable(driveSwitchSimulationOnStoreRoute) { backStackEntry ->
        val parentEntry = remember(backStackEntry) {
            // Keyed on the entry, so the lookup runs once per simulation entry instead of on every
            // recomposition.
            navController.getBackStackEntry(catalogStoreScreenRoute)
        }

        // Both view models are scoped to the catalog store entry, so they are the same instances
        // that screen uses.
        val physicalStoreViewModel: PhysicalStoreViewModel = hiltViewModel(parentEntry)
        val simulationViewModel: BasketSwitchSimulationViewModel = hiltViewModel(parentEntry)
        // Seeds the simulation once with the store selected on the catalog screen
        remember {
            // If there is no argument, or its service is null, setArgs is never called and the
            // simulation keeps whatever state it already had.
            physicalStoreViewModel.basketSimulateNavArg?.also { arg ->
                arg.catalogStoreService.service?.let {
                    simulationViewModel.setArgs(
                        arg.simulation,
                        arg.catalogStoreService.store,
                        it
                    )
                }
            }
        }

        // Both callbacks pop one entry from the inner stack, which returns to the previous Compose
        // screen.
        BasketSwitchSimulationStateful(
            simulationViewModel,
            onNavigateToHome = { navController.popBackStack() },
            onBack = { navController.popBackStack() }
        )

        // The Unit key registers the effect once per composition of this screen, and onDispose
        // runs when the screen leaves composition.
        DisposableEffect(Unit) {
            onDispose {
                // Clearing the argument stops a later entry of this screen from seeding itself
                // again with the old argument.
                physicalStoreViewModel.basketSimulateNavArg = null
            }
        }
    }
}
