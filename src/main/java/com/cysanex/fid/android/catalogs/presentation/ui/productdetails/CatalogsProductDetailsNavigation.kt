package com.cysanex.fid.android.catalogs.presentation.ui.productdetails

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al.CatalogsProductDetailsAlStateful
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al.CatalogsProductDetailsAlViewModel
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state.CatalogsProductDetailsNalStateful
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state.CatalogsProductDetailsNalViewModel
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state.ProductDetailsTracker
import com.cysanex.fid.android.domain.models.product.Gtin

const val NAL_SCREEN_ROUTE = "catalog_product_details_nal_screen"
const val AL_SCREEN_ROUTE = "catalog_product_details_al_screen"

/**
 * This string is both the route placeholder name and the Bundle key read back in each destination.
 * The favorite products directions write under the same string.
 */
const val PDP_ARGS_KEY = "catalog_pdp_args"

fun NavGraphBuilder.catalogsProductDetailsNalScreen(
    analytics: ProductDetailsTracker,
    onBackPressed: () -> Unit
) {
    composable(
        route = "$NAL_SCREEN_ROUTE/{$PDP_ARGS_KEY}",
        arguments = listOf(navArgument(PDP_ARGS_KEY) { type = NavType.StringType }),
    ) { navBackStackEntry ->

        val gtin = navBackStackEntry.arguments?.getString(PDP_ARGS_KEY)
        // Throws IllegalArgumentException if the destination was reached without a value for the
        // argument.
        requireNotNull(gtin)

        // Fails with IllegalStateException when the composition provides no ViewModelStoreOwner,
        // instead of handing null to hiltViewModel.
        val viewModel = hiltViewModel<CatalogsProductDetailsNalViewModel>(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            })

        CatalogsProductDetailsNalStateful(
            viewModel = viewModel,
            analytics = analytics,
            onClickBack = onBackPressed,
        )
    }
}

fun NavGraphBuilder.catalogsProductDetailsAlScreen(
    analytics: ProductDetailsTracker,
    onBackPressed: () -> Unit,
    onShowMoreMixingProductClicked: (gtin: String, gtinRefs: List<Gtin>?, offerId: String?) -> Unit
) {
    composable(
        route = "$AL_SCREEN_ROUTE/{$PDP_ARGS_KEY}",
        arguments = listOf(navArgument(PDP_ARGS_KEY) { type = NavType.StringType }),
    ) { navBackStackEntry ->

        val gtin = navBackStackEntry.arguments?.getString(PDP_ARGS_KEY)
        // Same rule as the NAL screen: a missing argument throws IllegalArgumentException.
        requireNotNull(gtin)

        val viewModel = hiltViewModel<CatalogsProductDetailsAlViewModel>(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            })

        CatalogsProductDetailsAlStateful(
            viewModel = viewModel,
            analytics = analytics,
            onClickBack = onBackPressed,
            onClickShowMore = onShowMoreMixingProductClicked
        )
    }
}

/**
 * argsId fills the single {catalog_pdp_args} path segment without encoding. A value that is empty
 * or contains '/' will not match the route.
 */
fun NavController.navigateToProductDetailsNal(argsId: String) {
    navigate("$NAL_SCREEN_ROUTE/$argsId")
}

fun NavController.navigateToProductDetailsAl(argsId: String) {
    navigate("$AL_SCREEN_ROUTE/$argsId")
}
