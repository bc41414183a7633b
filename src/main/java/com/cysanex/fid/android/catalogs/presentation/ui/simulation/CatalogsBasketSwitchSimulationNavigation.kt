/*
 * Registers the "clcvSwitch" destination, which reads the navigation argument held by the
 * CatalogsViewModel of the "catalog_store_screen" entry. It formats the delivery and store
 * addresses and passes them, with a fixed Clcv target, to CatalogsBasketSwitchServiceScreen.
 * Confirming a switch replaces this destination with "driveSwitchSimulation". Declining or
 * pressing back pops it.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.simulation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsViewModel
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.shared.extension.formatAddress

fun NavGraphBuilder.catalogBasketSwitchServiceScreen(navController: NavController) {
    composable(route = "clcvSwitch") {
        // Using the catalog entry as owner shares its CatalogsViewModel instance, so navArg set
        // there is readable here; getBackStackEntry throws if that route is not on the back stack.
        val view = remember(it) { navController.getBackStackEntry("catalog_store_screen") }
        val CatalogsViewModel = hiltViewModel<CatalogsViewModel>(view)
        val atcPanelDeliveryAddress =
            remember {
                // Keyless remember computes this once while the destination stays composed; a null
                // navArg or address gives an empty string.
                CatalogsViewModel.navArg?.deliveryAddress?.formatAddress() ?: ""
            }
        val atcPanelStore =
            remember {
                // Only addressOne, postCode and city feed the store line, in that order.
                CatalogsViewModel.navArg?.catalogStoreService?.store?.address?.let { formatAddress(it.addressOne, it.postCode, it.city) } ?: ""
            }
        val targetServiceType = StoreServiceType.Clcv
        val navigateBack =
            remember(navController) {
                {
                    navController.popBackStack()
                    // Returning Unit discards popBackStack's Boolean so the lambda fits a () ->
                    // Unit parameter.
                    Unit
                }
            }
        val onSwitch =
            remember(navController) {
                { switch: Boolean ->
                    if (switch) {
                        navController.navigate("driveSwitchSimulation") {
                            // Inclusive removal drops "clcvSwitch" itself, so back from the
                            // simulation skips this screen.
                            popUpTo("clcvSwitch") { inclusive = true }
                        }
                    } else {
                        navController.popBackStack()
                        Unit
                    }
                }
            }
        CatalogsBasketSwitchServiceScreen(
            viewModel = CatalogsViewModel,
            targetServiceType = targetServiceType,
            atcPanelDeliveryAddress = atcPanelDeliveryAddress,
            atcPanelStore = atcPanelStore,
            onSwitchServiceClick = onSwitch,
            onBackPress = navigateBack,
        )
    }
}
