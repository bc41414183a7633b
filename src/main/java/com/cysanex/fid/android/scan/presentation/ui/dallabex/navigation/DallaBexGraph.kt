/*
 * Runs a price-check flow of three screens (store validation, scanner and product details) in its
 * own navigation host, and hides the app's bottom navigation while the flow is open. The caller's
 * start destination decides whether the flow opens on validation or goes straight to the scanner.
 * The store info is passed to each screen as a route argument. Every way out of the flow goes
 * through handleBack, which shows the bottom navigation again before onNavigateHome runs; product
 * details only pops back inside this graph.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.scan.domain.model.DallaBexStoreInfo
import com.cysanex.fid.android.scan.presentation.ui.dallabex.product_details.DallaBexProductDetailsStateful
import com.cysanex.fid.android.scan.presentation.ui.dallabex.scan.PriceCheckScannerStateful
import com.cysanex.fid.android.scan.presentation.ui.dallabex.validation.ValidationDallaBexStoreStateful
import com.cysanex.fid.android.shared.util.getBottomNavHandler
import kotlin.reflect.typeOf

@Composable
fun DallaBexGraph(
    storeInfo: DallaBexStoreInfo,
    startDestination: DallaBexStartDestination,
    onNavigateHome: () -> Unit,
    onNavigateToPhysicalStoreMap: () -> Unit
) {
    val bottomNavHandler = LocalContext.current.getBottomNavHandler()

    // The Unit key hides the bar once, when the graph enters composition, not again on every
    // recomposition.
    LaunchedEffect(Unit) {
        bottomNavHandler.toggleBottomNavigation(false)
    }

    // Restores the bottom navigation before leaving the price checker flow
    val handleBack = remember(bottomNavHandler, onNavigateHome) {
        {
            bottomNavHandler.toggleBottomNavigation(true)
            onNavigateHome()
        }
    }

    // Sends back presses to handleBack, so leaving with back also restores the bottom navigation.
    BackHandler(onBack = handleBack)

    // Remembered across recompositions, so the flow's back stack survives them.
    val navController = rememberNavController()

    // This when is an expression with no else branch, so each new DallaBexStartDestination value
    // needs a route here or the code stops compiling.
    val startRoute = when (startDestination) {
        DallaBexStartDestination.VALIDATION -> DallaBexGraphRoute.DallaBexValidationRoute(storeInfo)
        DallaBexStartDestination.SCANNER -> DallaBexGraphRoute.DallaBexScannerRoute(storeInfo)
    }

    NavHost(navController = navController, startDestination = startRoute) {
        // The type map is needed because the route carries a DallaBexStoreInfo, which
        // navigation cannot encode on its own; every destination taking storeInfo needs the same
        // entry, or building the graph fails.
        composable<DallaBexGraphRoute.DallaBexValidationRoute>(typeMap = mapOf(typeOf<DallaBexStoreInfo>() to getDallaBexStoreInfoType())) { backStackEntry ->
            val route = backStackEntry.toRoute<DallaBexGraphRoute.DallaBexValidationRoute>()
            // The scanner route takes the info the validation screen hands back, not
            // route.storeInfo, so that screen picks the store the scanner uses.
            ValidationDallaBexStoreStateful(
                storeInfo = route.storeInfo,
                onNavigateToPhysicalStoreMap = onNavigateToPhysicalStoreMap,
                onNavigateToScanner = { info ->
                    navController.navigate(DallaBexGraphRoute.DallaBexScannerRoute(info))
                },
                onNavigateHome = handleBack
            )
        }

        composable<DallaBexGraphRoute.DallaBexScannerRoute>(typeMap = mapOf(typeOf<DallaBexStoreInfo>() to getDallaBexStoreInfoType())) { backStackEntry ->
            val route = backStackEntry.toRoute<DallaBexGraphRoute.DallaBexScannerRoute>()
            // Leaving the scanner exits the whole flow through handleBack and does not return to
            // validation.
            PriceCheckScannerStateful(
                dallaBexStore = route.storeInfo,
                onNavigateToStore = handleBack,
                onNavigateToProductDetails = { storeInfo ->
                    navController.navigate(DallaBexGraphRoute.DallaBexProductDetailsRoute(storeInfo))
                }
            )
        }

        composable<DallaBexGraphRoute.DallaBexProductDetailsRoute>(typeMap = mapOf(typeOf<DallaBexStoreInfo>() to getDallaBexStoreInfoType())) { backStackEntry ->
            val route = backStackEntry.toRoute<DallaBexGraphRoute.DallaBexProductDetailsRoute>()
            // navigateUp pops back inside this graph, so the bottom navigation stays hidden.
            DallaBexProductDetailsStateful(
                storeInfo = route.storeInfo,
                onBack = { navController.navigateUp() }
            )
        }
    }
}
