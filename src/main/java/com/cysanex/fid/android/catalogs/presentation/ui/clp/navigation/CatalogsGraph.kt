/*
 * Hosts the catalog navigation graph: a store screen as start destination, catalog details,
 * department and search product lists, two product-detail variants, and two store-switch
 * simulation screens. Screens never put their arguments in the route; each callback first hands
 * the arguments object to GraphArgsRegistry.storeArgs and navigates with the id it returns, which
 * the target screen uses to look the arguments up again. Back actions pop the single NavController
 * created in CatalogsGraph, which every builder function receives. The simulation screens read a
 * pending argument from the store screen's CatalogsViewModel and work with view models owned by
 * the store screen's back stack entry.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.UiComposable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.basket3.BasketSwitchSimulation
import com.cysanex.fid.android.catalogs.data.repositories.GraphArgsRegistry
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.navigation.catalogsDetailsScreen
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.navigation.navigateToCatalogsDetails
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.navigation.catalogsDepartmentPlpScreen
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.navigation.catalogsSearchPlpScreen
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.navigation.navigateToCatalogsPlp
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.navigation.navigateToCatalogsSearchPlp
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsViewModel
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.catalogsProductDetailsAlScreen
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.catalogsProductDetailsNalScreen
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.navigateToProductDetailsAl
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.navigateToProductDetailsNal
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.service.presentation.ui.simulation.BasketSwitchServiceScreen
import com.cysanex.fid.android.service.presentation.ui.simulation.BasketSwitchSimulationStateful
import com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel

/**
 * Callbacks that leave the graph (sign-in, drive selection, store editing, deep links, animated
 * catalog, snackbars, "show more" product lists) are passed in by the caller, and most of them
 * default to doing nothing.
 */
@UiComposable
@Composable
fun CatalogsGraph(
    catalogsArgsRepository: GraphArgsRegistry,
    catalogAnalytics: CatalogAnalyticsHandler,
    onNavigateToSignIn: () -> Unit = {},
    onNavigateDriveSelection: () -> Unit = {},
    onEditStoreClicked: () -> Unit = {},
    onNavigateToCriteoDeepLink: (String?) -> Unit = {},
    onShowMoreMixingProductClicked: (
        titleCategory: String,
        listProduct: List<Gtin>,
        productEans: String
    ) -> Unit,
    onDisplaySnackbar: (variant: NotificationComponent.Variant, message: String) -> Unit,
    onNavigateToAnimatedCatalog: (baseUrl: String) -> Unit = {},
) {
    val navController by rememberUpdatedState(rememberNavController())

    // CATALOG_STORE_SCREEN is the root entry, and both simulation destinations later look it up on
    // the back stack.
    NavHost(navController = navController, startDestination = CATALOG_STORE_SCREEN) {
        // Store-screen callbacks either leave the graph through caller lambdas or push one of the
        // routes below.
        catalogsScreen(
            onNavigateCatalogs = catalogAnalytics.handleAnalyticsValue,
            onNavigateToSignIn = onNavigateToSignIn,
            onNavigateDriveSelection = onNavigateDriveSelection,
            onNavigateDepartmentDetailsPlp = { catalogArgs ->
                if (catalogArgs.animatedUrl.isNotEmpty()) {
                    // A catalog with an animated URL opens outside this NavHost, and its arguments
                    // are never stored in the registry.
                    onNavigateToAnimatedCatalog(catalogArgs.animatedUrl)
                } else {
                    // storeArgs runs before navigation so that the returned id can be resolved
                    // when the details destination is created.
                    catalogsArgsRepository.storeArgs(catalogArgs).let { catalogArgsId ->
                        navController.navigateToCatalogsDetails(
                            catalogArgsId = catalogArgsId
                        )
                    }
                }
            },
            onEditStoreClicked = onEditStoreClicked,
            onNavigateToOneAdDeepLink = onNavigateToCriteoDeepLink,
            onNavigateToDriveSwitchSimulation = { navController.navigate(DRIVE_SWITCH_SIMULATION) },
            onNavigateToClcvSwitchSimulation = { navController.navigate(CLCV_SWITCH) }
        )

        // Back from the details screen pops this host's controller, returning to whatever entry is
        // beneath it.
        catalogDetailsGraph(
            catalogsArgsRepository = catalogsArgsRepository,
            catalogAnalytics = catalogAnalytics,
            navController = navController,
            onNavigateToOneAdDeepLink = onNavigateToCriteoDeepLink,
            onShowMoreMixingProductClicked = onShowMoreMixingProductClicked,
            onDisplaySnackbar = onDisplaySnackbar,
            onBackPressed = {
                navController.popBackStack()
            },
        )

        // The two store-switch simulation routes are only reachable from the store screen
        // callbacks above.
        conflictSimulateGraph(navController)
    }
}

/**
 * Registers the details, product list and product detail destinations as a NavGraphBuilder
 * extension, so it can be attached to any graph that supplies a controller, the shared registry
 * and analytics. Every forward navigation follows the same pattern: store the arguments, then
 * navigate with the returned id.
 */
fun NavGraphBuilder.catalogDetailsGraph(
    navController: NavController,
    catalogArgsIdDefaultValue: String = "",
    catalogsArgsRepository: GraphArgsRegistry,
    catalogAnalytics: CatalogAnalyticsHandler,
    onNavigateToOneAdDeepLink: (String?) -> Unit = {},
    onShowMoreMixingProductClicked: (
        titleCategory: String,
        listProduct: List<Gtin>,
        productEans: String
    ) -> Unit,
    onDisplaySnackbar: (variant: NotificationComponent.Variant, message: String) -> Unit,
    onBackPressed: () -> Unit = {},
) {
    // catalogArgsIdDefaultValue is forwarded unchanged and is not used anywhere else in this
    // function.
    catalogsDetailsScreen(
        catalogArgsIdDefaultValue = catalogArgsIdDefaultValue,
        catalogsArgsRepository = catalogsArgsRepository,
        navigateToDetailsAnalytics = catalogAnalytics.handleAnalyticsValue,
        backPressed = { onBackPressed() },
        onNavigateDepartmentDetailsPlp = { catalogArgs ->
            catalogsArgsRepository.storeArgs(catalogArgs).let { args ->
                navController.navigateToCatalogsPlp(args)
            }
        },
        onNavigateDepartmentDetailsSearch = { catalogArgs ->
            catalogsArgsRepository.storeArgs(catalogArgs).let { args ->
                navController.navigateToCatalogsSearchPlp(args)
            }
        },
        onNavigateProductDetailsAl = { catalogArgs ->
            catalogArgs.productEan?.takeIf { it.isNotEmpty() }?.let { _ ->
                catalogsArgsRepository.storeArgs(catalogArgs).let { catalogArgsId ->
                    navController.navigateToProductDetailsAl(
                        catalogArgsId = catalogArgsId
                    )
                }
            }
        },
        onNavigateProductDetailsNal = { catalogArgs ->
            catalogArgs.productEan?.takeIf { it.isNotEmpty() }?.let {
                // In both product-detail callbacks, a null or empty productEan makes the click do
                // nothing at all: no arguments are stored and no route is pushed.
                catalogsArgsRepository.storeArgs(catalogArgs).let { catalogArgsId ->
                    navController.navigateToProductDetailsNal(
                        catalogArgsId = catalogArgsId
                    )
                }
            }
        },
        onNavigateToOneAdDeepLink = onNavigateToOneAdDeepLink,
    )

    // Unlike the details-screen callbacks, the list screens open product details without checking
    // productEan.
    catalogsDepartmentPlpScreen(
        navigateToDetailsAnalytics = catalogAnalytics.plpAnalyticsValue,
        navigateToDetails = { isChoice, catalogArgs ->
            catalogsArgsRepository.storeArgs(catalogArgs).let { catalogArgsId ->
                when {
                    // isChoice picks the variant, so true opens the Al product screen.
                    isChoice -> {
                        navController.navigateToProductDetailsAl(catalogArgsId)
                    }

                    else -> {
                        // false opens the Nal product screen with the same stored arguments id.
                        navController.navigateToProductDetailsNal(catalogArgsId)
                    }
                }
            }
        },
        navigateBack = {
            navController.popBackStack()
        },
        onDisplaySnackbar = onDisplaySnackbar,
        onShowMoreMixingProductClicked = onShowMoreMixingProductClicked,
        onNavigateToOneAdDeepLink = onNavigateToOneAdDeepLink,
        onNavigateToCatalogsSearchPlp = { catalogArgs ->
            catalogsArgsRepository.storeArgs(catalogArgs).let { catalogArgsId ->
                navController.navigateToCatalogsSearchPlp(
                    catalogArgsId = catalogArgsId
                )
            }
        }
    )

    // Mirrors the department list, except that it gets no deep-link callback and no way to open
    // another search list.
    catalogsSearchPlpScreen(
        navigateToDetailsAnalytics = catalogAnalytics.plpAnalyticsValue,
        navigateToDetails = { isChoice, catalogArgs ->
            catalogsArgsRepository.storeArgs(catalogArgs).let { catalogArgsId ->
                when {
                    isChoice -> {
                        navController.navigateToProductDetailsAl(catalogArgsId)
                    }

                    else -> {
                        navController.navigateToProductDetailsNal(catalogArgsId)
                    }
                }
            }
        },
        navigateBack = {
            navController.popBackStack()
        },
        onDisplaySnackbar = onDisplaySnackbar,
        onShowMoreMixingProductClicked = onShowMoreMixingProductClicked
    )

    // Only the Al variant gets the "show more" mixing products callback.
    catalogsProductDetailsAlScreen(
        productDetailsAnalytics = catalogAnalytics.productDetailsAnalyticsValue,
        navigateBack = {
            navController.popBackStack()
        },
        onShowMoreMixingProductClicked = onShowMoreMixingProductClicked
    )

    // Both product detail screens share the analytics value and simply pop back.
    catalogsProductDetailsNalScreen(
        productDetailsAnalytics = catalogAnalytics.productDetailsAnalyticsValue,
        navigateBack = {
            navController.popBackStack()
        },
    )
}

/**
 * Registers the drive and CLCV store-switch simulation destinations. Both resolve their view
 * models against the store screen entry, so they only work while CATALOG_STORE_SCREEN is on the
 * back stack.
 */
private fun NavGraphBuilder.conflictSimulateGraph(
    navController: NavHostController,
) {
    composable(DRIVE_SWITCH_SIMULATION) { entry: NavBackStackEntry ->
        // View models are scoped to the catalog store screen so they share its state
        val catGraphBackStackEntry = remember(entry) {
            // NavController.getBackStackEntry throws if that route is not on the back stack.
            // Keying remember on entry repeats the lookup only when this destination's entry
            // changes.
            navController.getBackStackEntry(CATALOG_STORE_SCREEN)
        }
        val parentViewModel = hiltViewModel<CatalogsViewModel>(catGraphBackStackEntry)
        // Because the owner is the store entry, this is the same BasketSwitchSimulationViewModel
        // instance the CLCV destination receives.
        val viewModel: BasketSwitchSimulationViewModel = hiltViewModel<BasketSwitchSimulationViewModel>(catGraphBackStackEntry)

        val basketSimulateNavArg = remember {
            // remember has no key, so the pending argument is read and pushed into the view model
            // only once while this destination stays in composition.
            parentViewModel.getBasketSimulateNavArg()?.also { arg ->
                val service = arg.storeService.serviceValue ?: return@also
                val simulation = arg.simulationValue ?: return@also
                viewModel.setArgs(simulation, arg.storeService.storeValue, service)
            }
        }

        oneAppTheme {
            BasketSwitchSimulationStateful(
                viewModel = viewModel,
                back = { navController.popBackStack() },
                accept = {
                    navController.navigate(CATALOG_STORE_SCREEN) {
                        // Pops the existing store entry, including the entry itself, before
                        // pushing a new one. This clears the store-scoped view models, so the
                        // store screen starts over with a fresh entry.
                        popUpTo(CATALOG_STORE_SCREEN) {
                            inclusive = true
                        }
                    }
                },
            )
        }
        // With the Unit key, the effect is registered once, and its dispose runs when this
        // destination leaves composition.
        DisposableEffect(Unit) {
            onDispose {
                // Clearing the pending argument on the store screen's view model stops a later
                // visit from replaying an old simulation.
                parentViewModel.setBasketSimulateNavArg(null)
            }
        }
    }

    // The CLCV variant shows the old and new store addresses and can forward to the drive
    // simulation.
    composable(CLCV_SWITCH) { entry: NavBackStackEntry ->
        val catGraphBackStackEntry = remember(entry) {
            navController.getBackStackEntry(CATALOG_STORE_SCREEN)
        }
        val parentViewModel = hiltViewModel<CatalogsViewModel>(catGraphBackStackEntry)
        val viewModel: BasketSwitchSimulationViewModel = hiltViewModel<BasketSwitchSimulationViewModel>(catGraphBackStackEntry)

        val address = remember {
            // Each missing link in the argument chain falls back to an empty string, so the screen
            // always gets a non-null address.
            parentViewModel.getBasketSimulateNavArg()?.address?.singleLineAddress ?: ""
        }
        val storeAddress = remember {
            parentViewModel.getBasketSimulateNavArg()?.storeService?.storeValue?.address?.city ?: ""
        }
        val basketSimulateNavArg = remember {
            parentViewModel.getBasketSimulateNavArg()?.also { arg ->
                val service = arg.storeService.serviceValue ?: return@also
                // Only a service is needed here; the view model receives an empty simulation list
                // instead of one taken from the argument.
                viewModel.setArgs(BasketSwitchSimulation(emptyList()), arg.storeService.storeValue, service)
            }
        }

        oneAppTheme {
            BasketSwitchServiceScreen(
                viewModel = viewModel,
                storeServiceType = StoreServiceType.Clcv,
                oldStoreAdresse = address,
                newStoreAdresse = storeAddress,
                accept = { isAccepted ->
                    if (isAccepted) {
                        // Accepting replaces CLCV with the drive simulation, so going back from
                        // there skips CLCV. The pending argument is still set, because only the
                        // drive destination clears it.
                        navController.navigate(DRIVE_SWITCH_SIMULATION) {
                            popUpTo(CLCV_SWITCH) {
                                inclusive = true
                            }
                        }
                    } else {
                        // Declining just returns to the previous entry, which is normally the
                        // store screen.
                        navController.popBackStack()
                    }
                },
                back = {
                    navController.popBackStack()
                }
            )
        }
    }
}

/**
 * Route strings are private to this file, so the other destinations are only reachable through
 * their navigateTo helpers.
 */
private const val CATALOG_STORE_SCREEN = "catalog_store_screen"
private const val DRIVE_SWITCH_SIMULATION = "driveSwitchSimulation"
private const val CLCV_SWITCH = "clcvSwitch"
