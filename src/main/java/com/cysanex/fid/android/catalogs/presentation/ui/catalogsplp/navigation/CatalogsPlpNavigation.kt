/*
 * Registers two product-listing destinations, department and search, under one route prefix, and
 * offers NavController helpers that build the matching routes. A caller navigates with an args id
 * string. The destination checks that the id arrived as a route argument, then renders a stateful
 * screen that gets only the callbacks and analytics, not the id. Both builders must be added to
 * the graph before the helpers can navigate to them.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.CatalogsPlpAnalytics
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department.CatalogDepartmentPlpStateFul
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search.CatalogSearchPlpStateFul
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.domain.models.product.Gtin

/**
 * Shared prefix for both routes. The search route adds searchSegment, so its two trailing segments
 * never match the one-segment department pattern.
 */
const val catalogsPlpRoute = "catalogs_plp_route"
const val searchSegment = "search"
/**
 * Placeholder name used in both routes and the key read back from the back stack arguments.
 */
const val argsKey = "catalog_plp_args"

internal fun NavGraphBuilder.catalogsDepartmentPlpScreen(
    analytics: CatalogsPlpAnalytics,
    onCardPressed: (displayMode: Boolean, CatalogsGraphArgs.PdpArgs) -> Unit,
    onNavigationBackClicked: () -> Unit,
    onDisplaySnackbar: (NotificationComponent.Variant, message: String) -> Unit,
    onShowMoreMixingProductClicked: (title: String, gtinListToDisplay: List<Gtin>, costCenterId: String) -> Unit,
    onNavigateToCriteoDeepLink: (deepLink: String) -> Unit = {},
    onNavigateToPlpSearch: (CatalogsGraphArgs.PlpArgs) -> Unit
) {
    // Declared as a string argument. If the value is missing, requireNotNull throws
    // IllegalArgumentException before the screen composes.
    composable(
        route = "$catalogsPlpRoute/{$argsKey}",
        arguments = listOf(navArgument(argsKey) { type = NavType.StringType })
    ) { backStackEntry ->
        // The route argument must be present
        requireNotNull(backStackEntry.arguments?.getString(argsKey))

        CatalogDepartmentPlpStateFul(
            onCardPressed = onCardPressed,
            onNavigationBackClicked = onNavigationBackClicked,
            onDisplaySnackbar = onDisplaySnackbar,
            onShowMoreMixingProductClicked = onShowMoreMixingProductClicked,
            onNavigateToCriteoDeepLink = onNavigateToCriteoDeepLink,
            onNavigateToPlpSearch = onNavigateToPlpSearch,
            analytics = analytics
        )
    }
}

internal fun NavGraphBuilder.catalogsSearchPlpScreen(
    analytics: CatalogsPlpAnalytics,
    onCardPressed: (displayMode: Boolean, CatalogsGraphArgs.PdpArgs) -> Unit,
    onNavigationBackClicked: () -> Unit,
    onDisplaySnackbar: (NotificationComponent.Variant, message: String) -> Unit,
    onShowMoreMixingProductClicked: (title: String, gtinListToDisplay: List<Gtin>, costCenterId: String) -> Unit
) {
    // Declares no arguments, so the value comes only from the {catalog_plp_args} placeholder in
    // the route pattern.
    composable(
        route = "$catalogsPlpRoute/$searchSegment/{$argsKey}",
        arguments = emptyList()
    ) { backStackEntry ->
        // The route argument must be present
        requireNotNull(backStackEntry.arguments?.getString(argsKey))

        CatalogSearchPlpStateFul(
            onCardPressed = onCardPressed,
            onNavigationBackClicked = onNavigationBackClicked,
            onDisplaySnackbar = onDisplaySnackbar,
            onShowMoreMixingProductClicked = onShowMoreMixingProductClicked,
            analytics = analytics
        )
    }
}

/**
 * For argsId "42" this navigates to "catalogs_plp_route/42", which matches the department
 * destination with catalog_plp_args = "42".
 */
fun NavController.navigateToPlpCatalog(argsId: String) {
    navigate("$catalogsPlpRoute/${argsId}")
}

/**
 * For argsId "42" the route is "catalogs_plp_route/search/42", which matches the search
 * destination.
 */
fun NavController.navigateToSearchPlpCatalog(argsId: String) {
    navigate("$catalogsPlpRoute/$searchSegment/${argsId}")
}
