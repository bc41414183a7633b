package com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsStateful
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsHandleAnalytics

const val catalogStoreScreenRoute = "catalog_store_screen"
const val driveSwitchSimulationRoute = "driveSwitchSimulation"
const val clcvSwitchRoute = "clcvSwitch"

/**
 * Callbacks with defaults do nothing unless supplied. Catalog details, basket simulation and clcv
 * conflict have no default and must be given. The drive and store choices say whether they come
 * from a bottom sheet; the list page is none.
 */
fun NavGraphBuilder.catalogsScreen(
    analytics: CatalogsHandleAnalytics,
    onNavigateToSignIn: () -> Unit = {},
    onNavigateDriveSelection: (isFromBottomSheet: Boolean) -> Unit = {},
    onNavigateToCatalogDetails: (catalogArg: CatalogsGraphArgs.CdpArgs) -> Unit,
    onPhysicalStoreClicked: (isFromBottomSheet: Boolean) -> Unit = {},
    onUrlClicked: (String?) -> Unit = {},
    onDriveSwitchSimulation: () -> Unit,
    onClcvSwitch: () -> Unit,
    onNavigateToFavoriteList: () -> Unit = {},
    onBackPressed: () -> Unit = {},
) {
    composable(route = catalogStoreScreenRoute) {
        CatalogsStateful(
            analytics = analytics,
            onNavigateToSignIn = onNavigateToSignIn,
            onNavigateDriveSelection = { onNavigateDriveSelection(false) },
            onNavigateToStoreSelection = { onPhysicalStoreClicked(false) },
            onNavigateToCriteoDeepLink = onUrlClicked,
            onNavigateToCatalogDetails = onNavigateToCatalogDetails,
            onNavigateToShowBasketSimulate = onDriveSwitchSimulation,
            onNavigateToShowClcvConflict = onClcvSwitch,
            onBackPressed = onBackPressed
        )
    }
}
