/*
 * Builds the catalog flow as a self-contained navigation host with its own NavController, separate
 * from whatever host embeds it. Screens hand data forward by storing an args object in
 * CatalogsArgsRepository and navigating with only the returned id, so the repository is state
 * shared by every destination here. Leaving a product-details screen calls resetAll before
 * popping. Links are split by a case-sensitive "http" prefix: matches go to the web callback,
 * everything else, null included, goes to the deep-link callback. The drive and physical-store
 * selection destinations both just pop back when finished.
 */
package com.cysanex.fid.android.navigation.catalogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.navigation.catalogsDetailsScreen
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.navigation.catalogsDepartmentPlpScreen
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.navigation.catalogsSearchPlpScreen
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.navigation.navigateToPlpCatalog
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.navigation.navigateToSearchPlpCatalog
import com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation.PhysicalStoreSelectionGraph
import com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation.DriveSelectionGraph as DriveSelectionRoute
import com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation.catalogsScreen
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.catalogsProductDetailsAlScreen
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.catalogsProductDetailsLightScreen
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.catalogsProductDetailsNalScreen
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.navigateToProductDetailsAlScreen
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.navigateToProductDetailsNalScreen
import com.cysanex.fid.android.catalogs.presentation.ui.simulation.conflictSimulateGraph
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.navigation.navigateToCatalogsDetails
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.navigation.service.DriveSelectionGraph
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.feature.physicalstore.PhysicalStoreMapStateful
import com.cysanex.fid.android.shared.feature.physicalstore.navigation.PhysicalStoreMapType

/**
 * Hosts the whole catalog flow. The outer callbacks are used only to leave it: links, the
 * favorites list, snackbars and the final back press.
 */
@Composable
fun CatalogsGraph(
    catalogsArgsRepository: CatalogsArgsRepository,
    catalogAnalytics: CatalogAnalyticsHandler,
    snackbarEventBus: SnackbarEventBus,
    onDeepLinkClicked: () -> Unit = {},
    onNavigateToDeepLink: (String?) -> Unit = {},
    onNavigateToWebLink: (String) -> Unit = {},
    onShowMoreMixingProductClicked: (String, List<Gtin>, String) -> Unit,
    onDisplaySnackbar: (NotificationComponent.Variant, String) -> Unit,
    onUrlClicked: (String) -> Unit = {},
    onNavigateToFavoriteList: () -> Unit = {},
    onBackPressed: () -> Unit,
) {
    // rememberNavController keeps one controller across recompositions. The delegated property
    // lets the lambdas below read the current controller when they run.
    val localNavController by rememberUpdatedState(rememberNavController())

    // Web links open externally, anything else is handled as a deep link
    val linkClicked = remember(onNavigateToDeepLink, onNavigateToWebLink) {
        { url: String? ->
            if (url != null && url.startsWith("http")) {
                // Any url beginning with "http", which also covers "https", lands here. "HTTP..."
                // in upper case does not match and falls to the deep-link branch.
                onNavigateToWebLink(url)
            } else {
                // A null url is forwarded unchanged, so onNavigateToDeepLink has to accept null.
                onNavigateToDeepLink(url)
            }
        }
    }

    // The start destination is a plain string route while the selection destinations use type-safe
    // routes. The string must match a route registered by one of the builders below, or the host
    // cannot start.
    NavHost(
        navController = localNavController,
        startDestination = "catalog_store_screen",
    ) {
        // These are positional arguments, so their order must follow catalogsScreen's parameter
        // order. The drive-click argument is ignored and always opens the drive selection route.
        catalogsScreen(
            catalogAnalytics.handleAnalytics,
            onDeepLinkClicked,
            { _ -> localNavController.navigate(DriveSelectionRoute) },
            { args ->
                if (args.animatedUrl.isNotEmpty()) {
                    // A catalog with an animated url skips the details screen. It goes straight to
                    // onUrlClicked without the http/deep-link split that linkClicked applies.
                    onUrlClicked(args.animatedUrl)
                } else {
                    // Only the id returned by putArgs travels in the route. The args object stays
                    // in the repository for the details screen to read back.
                    val argsId = catalogsArgsRepository.putArgs(args)
                    localNavController.navigateToCatalogsDetails(argsId)
                }
            },
            onPhysicalStoreClicked = { _ -> localNavController.navigate(PhysicalStoreSelectionGraph) },
            onUrlClicked = linkClicked,
            onDriveSwitchSimulation = { localNavController.navigate("driveSwitchSimulation") },
            onClcvSwitch = { localNavController.navigate("clcvSwitch") },
            onNavigateToFavoriteList = onNavigateToFavoriteList,
            onBackPressed = onBackPressed,
        )

        // Back on the details screens pops this local controller. Back on the store screen instead
        // calls the outer onBackPressed and leaves the flow.
        catalogDetailsGraph(
            navController = localNavController,
            catalogsArgsRepository = catalogsArgsRepository,
            catalogAnalytics = catalogAnalytics,
            onNavigateToDeepLink = onNavigateToDeepLink,
            onNavigateToWebLink = onNavigateToWebLink,
            onShowMoreMixingProductClicked = onShowMoreMixingProductClicked,
            onDisplaySnackbar = onDisplaySnackbar,
            onBackPressed = { localNavController.popBackStack() },
            onNavigateToFavoriteList = onNavigateToFavoriteList,
            onUrlClicked = onUrlClicked,
        )

        conflictSimulateGraph(localNavController)
        driveSelectionGraph(
            navController = localNavController,
            snackbarEventBus = snackbarEventBus
        )

        physicalStoreSelectionGraph(
            navController = localNavController
        )
    }
}

/**
 * Declared public on NavGraphBuilder so other hosts can register the same details destinations.
 * There is no remember here because this builder block is not composable. An empty
 * catalogArgsIdDefaultValue is passed straight to the details screen.
 */
fun NavGraphBuilder.catalogDetailsGraph(
    navController: NavController,
    catalogArgsIdDefaultValue: String = "",
    catalogsArgsRepository: CatalogsArgsRepository,
    catalogAnalytics: CatalogAnalyticsHandler,
    onNavigateToDeepLink: (String?) -> Unit = {},
    onNavigateToWebLink: (String) -> Unit = {},
    onShowMoreMixingProductClicked: (String, List<Gtin>, String) -> Unit,
    onDisplaySnackbar: (NotificationComponent.Variant, String) -> Unit,
    onBackPressed: () -> Unit = {},
    onNavigateToFavoriteList: () -> Unit = {},
    onUrlClicked: (String) -> Unit = {},
) {
    // Web links open externally, anything else is handled as a deep link
    val linkClicked: (String?) -> Unit = { url ->
        if (url != null && url.startsWith("http")) {
            onNavigateToWebLink(url)
        } else {
            onNavigateToDeepLink(url)
        }
    }

    // The two product lambdas ignore clicks whose productEan is null or empty. In that case
    // nothing is stored and no navigation happens.
    catalogsDetailsScreen(
        catalogArgsIdDefaultValue,
        catalogsArgsRepository,
        catalogAnalytics.handleAnalytics,
        { onBackPressed() },
        { args ->
            if (!args.productEan.isNullOrEmpty()) {
                // With a product EAN present, the args are stored first and the AL product screen
                // is opened with the new id. PLP and search clicks below follow the same
                // store-then-navigate pattern.
                navController.navigateToProductDetailsAlScreen(catalogsArgsRepository.putArgs(args))
            }
        },
        { args ->
            if (!args.productEan.isNullOrEmpty()) {
                navController.navigateToProductDetailsNalScreen(catalogsArgsRepository.putArgs(args))
            }
        },
        linkClicked,
        { args -> navController.navigateToPlpCatalog(catalogsArgsRepository.putArgs(args)) },
        { args -> navController.navigateToSearchPlpCatalog(catalogsArgsRepository.putArgs(args)) },
        onNavigateToFavoriteList,
    )

    // The PLP tells the caller which product screen to open through the isAl flag. The args are
    // stored once before that choice is made.
    catalogsDepartmentPlpScreen(
        catalogAnalytics.plpAnalytics,
        { isAl, args ->
            val argsId = catalogsArgsRepository.putArgs(args)
            // For example, (true, args) stores args under some id and opens the AL screen with it,
            // while (false, args) opens the NAL screen with that same kind of id.
            if (isAl) {
                navController.navigateToProductDetailsAlScreen(argsId)
            } else {
                navController.navigateToProductDetailsNalScreen(argsId)
            }
        },
        { navController.popBackStack() },
        onDisplaySnackbar,
        onShowMoreMixingProductClicked,
        linkClicked,
        { args -> navController.navigateToSearchPlpCatalog(catalogsArgsRepository.putArgs(args)) },
    )

    // Works like the department PLP, except it receives no search callback, so it cannot chain
    // into another search.
    catalogsSearchPlpScreen(
        catalogAnalytics.plpAnalytics,
        { isAl, args ->
            val argsId = catalogsArgsRepository.putArgs(args)
            if (isAl) {
                navController.navigateToProductDetailsAlScreen(argsId)
            } else {
                navController.navigateToProductDetailsNalScreen(argsId)
            }
        },
        { navController.popBackStack() },
        onDisplaySnackbar,
        onShowMoreMixingProductClicked,
    )

    // Leaving product details runs resetAll before popBackStack. The repository is therefore
    // emptied before the screen below comes back, and that screen must not depend on reading its
    // stored args again.
    catalogsProductDetailsAlScreen(
        catalogAnalytics.productDetailsAnalytics,
        {
            catalogsArgsRepository.resetAll()
            navController.popBackStack()
        },
        navController,
        onShowMoreMixingProductClicked,
        onNavigateToFavoriteList,
    )

    catalogsProductDetailsNalScreen(
        catalogAnalytics.productDetailsAnalytics,
        {
            catalogsArgsRepository.resetAll()
            navController.popBackStack()
        },
        navController,
        onNavigateToFavoriteList,
        onUrlClicked,
    )

    // The light screen receives neither analytics nor the controller. Its back action resets the
    // repository and pops exactly as the AL and NAL screens do.
    catalogsProductDetailsLightScreen(
        onNavigateToFavoriteList,
        {
            catalogsArgsRepository.resetAll()
            navController.popBackStack()
        },
    )
}

/**
 * Both callbacks pop the local back stack, so completing a selection and cancelling it both return
 * to the screen that opened it.
 */
private fun NavGraphBuilder.driveSelectionGraph(
    navController: NavHostController,
    snackbarEventBus: SnackbarEventBus,
) {
    // The route type is the DriveSelectionRoute alias from the clp package, while the composable
    // rendered is the same-named DriveSelectionGraph from the service package. The alias keeps
    // these two imports apart.
    composable<DriveSelectionRoute> {
        DriveSelectionGraph(
            snackbarEventBus,
            { navController.popBackStack() },
            { navController.popBackStack() },
        )
    }
}

private fun NavGraphBuilder.physicalStoreSelectionGraph(
    navController: NavHostController,
) {
    composable<PhysicalStoreSelectionGraph> {
        // The map runs in SEARCH mode. Setting a store and navigating back both pop, and the two
        // scanner callbacks are empty, so those actions do nothing from this flow.
        PhysicalStoreMapStateful(
            physicalStoreMapType = PhysicalStoreMapType.SEARCH,
            onNavigateBack = { navController.popBackStack() },
            onPhysicalStoreSet = { navController.popBackStack() },
            onNavigateToDallaBexScanner = {},
            onNavigateToScanlibScanner = {},
        )
    }
}
