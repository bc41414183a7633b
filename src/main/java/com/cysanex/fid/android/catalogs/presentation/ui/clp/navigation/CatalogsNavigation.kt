package com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsStateful
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsTrackingHandler

const val catalogStoreScreenRoute = "catalog_store_screen"
const val driveSwitchSimulationRoute = "driveSwitchSimulation"
const val clcvSwitchRoute = "clcvSwitch"

/**
 * Callbacks with defaults do nothing unless supplied. Catalog details, basket simulation and clcv
 * conflict have no default and must be given.
 */
fun NavGraphBuilder.catalogsScreen(
    analytics: CatalogsTrackingHandler,
    onNavigateToSignIn: () -> Unit = {},
    onNavigateDriveSelection: () -> Unit = {},
    onNavigateToCatalogDetails: (catalogArg: CatalogsGraphArgs.CdpArgs) -> Unit,
    onEditStoreClicked: () -> Unit = {},
    onNavigateToCriteoDeepLink: (String?) -> Unit = {},
    onNavigateToShowBasketSimulate: () -> Unit,
    onNavigateToShowClcvConflict: () -> Unit,
) {
    composable(route = catalogStoreScreenRoute) {
        // Arguments are positional and follow CatalogsStateful's order, not this function's.
        // Several share the () -> Unit type, so a swap would still compile.
        CatalogsStateful(
            analytics,
            onNavigateToSignIn,
            onNavigateDriveSelection,
            onEditStoreClicked,
            onNavigateToCriteoDeepLink,
            onNavigateToCatalogDetails,
            onNavigateToShowBasketSimulate,
            onNavigateToShowClcvConflict
        )
    }
}
