/*
 * Registers the catalogs details destination in a navigation graph and navigates to it by an
 * argument id carried as a path segment. The destination declares that segment as a string
 * argument with a caller-supplied default. It renders the stateful screen with the analytics and
 * navigation callbacks, and resets the catalog argument repository when the destination is
 * disposed.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.navigation

import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen.CatalogsDetailsStateful
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsHandleAnalytics

/**
 * This key must match both the placeholder in the route template and the argument declaration, or
 * the id will not be bound.
 */
internal const val catalogArgsIdKey = "catalog_args_id"
internal const val catalogsDetailsRoute = "catalogs_details_route"

fun NavController.navigateToCatalogsDetails(
    argsId: String
) {
    // For example, argsId "abc" produces "catalogs_details_route/abc", which matches the
    // registered route pattern.
    navigate("$catalogsDetailsRoute/$argsId")
}

fun NavGraphBuilder.catalogsDetailsScreen(
    catalogArgsIdDefaultValue: String,
    catalogsArgsRepository: CatalogsArgsRepository,
    analytics: CatalogsHandleAnalytics,
    onBackPressed: () -> Unit,
    onNavigateToPdpAl: (CatalogsGraphArgs.PdpArgs) -> Unit,
    onNavigateToPdpNal: (CatalogsGraphArgs.PdpArgs) -> Unit,
    onNavigateToOneAdDeepLink: (String?) -> Unit = {},
    onNavigateToPlp: (CatalogsGraphArgs.PlpArgs) -> Unit,
    onNavigateToSearchPlp: (CatalogsGraphArgs.PlpArgs) -> Unit,
    onNavigateToFavoriteList: () -> Unit = {},
) {
    composable(
        route = "$catalogsDetailsRoute/{$catalogArgsIdKey}",
        arguments = listOf(
            navArgument(catalogArgsIdKey) {
                type = NavType.StringType
                defaultValue = catalogArgsIdDefaultValue
            }
        )
    ) {
        CatalogsDetailsStateful(
            analytics = analytics,
            onBackPressed = onBackPressed,
            onNavigateToPdpAl = onNavigateToPdpAl,
            onNavigateToPdpNal = onNavigateToPdpNal,
            onNavigateToOneAdDeepLink = onNavigateToOneAdDeepLink,
            onNavigateToPlp = onNavigateToPlp,
            onNavigateToSearchPlp = onNavigateToSearchPlp
        )
        // Clears the stored graph arguments when this destination leaves composition
        DisposableEffect(Unit) {
            // Because the effect is keyed on Unit, it runs once per entry into composition, so the
            // reset happens only when the destination leaves.
            onDispose {
                catalogsArgsRepository.resetAll()
            }
        }
    }
}
