/*
 * Registers the Compose destinations for the product detail pages and offers NavController helpers
 * that open them. The Al and Nal destinations use the route "<base>/{catalog_pdp_args}". Each
 * reads that string argument and stops if it is absent, then gets a Hilt view model from the
 * current ViewModelStoreOwner and renders CatalogPDScreen. The Al screen also forwards a selection
 * callback. The navigate helpers append an id to the same bases, so their routes fill the
 * placeholder that the destinations declare.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.light.CatalogsProductDetailsLightStateful
import com.cysanex.fid.android.domain.models.product.Gtin

const val NAL_SCREEN_ROUTE = "catalog_product_details_nal_screen"
const val AL_SCREEN_ROUTE = "catalog_product_details_al_screen"

/**
 * Same key string as the Bundle key written by FavoriteProductsNavigation, so both navigation
 * styles store the id under one name.
 */
const val PDP_ARGS_KEY = "catalog_pdp_args"

fun NavGraphBuilder.catalogsProductDetailsNalScreen(
    analytics: ProductDetailsAnalytics,
    onBackPressed: () -> Unit,
    navController: NavController,
    onNavigateToFavoriteList: () -> Unit = {},
    onUrlClicked: (String) -> Unit = {},
) {
    composable(
        route = "$NAL_SCREEN_ROUTE/{$PDP_ARGS_KEY}",
        arguments = listOf(navArgument(PDP_ARGS_KEY) { type = NavType.StringType }),
    ) { navBackStackEntry ->

        val gtin = navBackStackEntry.arguments?.getString(PDP_ARGS_KEY)
        // requireNotNull throws IllegalArgumentException when the back stack entry has no such
        // argument, so the screen never composes without an id.
        requireNotNull(gtin)

        // checkNotNull throws IllegalStateException with the given message when the composition
        // provides no ViewModelStoreOwner.
        val viewModel = hiltViewModel<CatalogsProductDetailsViewModel>(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            })

        CatalogPDScreen(
            viewModel = viewModel,
            analytics = analytics,
            navController = navController,
            onBack = onBackPressed,
        )
    }
}

fun NavGraphBuilder.catalogsProductDetailsAlScreen(
    analytics: ProductDetailsAnalytics,
    onBackPressed: () -> Unit,
    navController: NavController,
    onShowMoreMixingProductClicked: (gtin: String, gtinRefs: List<Gtin>, offerId: String) -> Unit,
    onNavigateToFavoriteList: () -> Unit = {},
) {
    composable(
        route = "$AL_SCREEN_ROUTE/{$PDP_ARGS_KEY}",
        arguments = listOf(navArgument(PDP_ARGS_KEY) { type = NavType.StringType }),
    ) { navBackStackEntry ->

        val gtin = navBackStackEntry.arguments?.getString(PDP_ARGS_KEY)
        // Same guard as the Nal destination: a missing argument throws before any view model is
        // created.
        requireNotNull(gtin)

        val viewModel = hiltViewModel<CatalogsProductDetailsViewModel>(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            })

        // The selection's first value may be null, and orEmpty turns it into "" before forwarding.
        // The second and third values pass through unchanged, the third into the offerId
        // parameter.
        CatalogPDScreen(
            viewModel = viewModel,
            analytics = analytics,
            navController = navController,
            onBack = onBackPressed,
            onSelection = { gtin, gtins, title -> onShowMoreMixingProductClicked(gtin.orEmpty(), gtins, title) }
        )
    }
}

/**
 * For example, argsId "123" gives "catalog_product_details_nal_screen/123", which matches the
 * "{catalog_pdp_args}" placeholder and yields "123" as the argument.
 */
fun NavController.navigateToProductDetailsNalScreen(argsId: String) {
    navigate("$NAL_SCREEN_ROUTE/$argsId")
}

/**
 * Same pattern for the Al route, so argsId "123" gives "catalog_product_details_al_screen/123".
 */
fun NavController.navigateToProductDetailsAlScreen(argsId: String) {
    navigate("$AL_SCREEN_ROUTE/$argsId")
}

/**
 * The light product page, opened with the stored arguments' id under the same key as the Al and Nal
 * screens (its view model reads it).
 */
fun NavGraphBuilder.catalogsProductDetailsLightScreen(
    onNavigateToFavoriteList: () -> Unit = {},
    onBackPressed: () -> Unit,
) {
    // Unlike the Al and Nal destinations, this lambda neither checks the argument nor names a
    // store owner, so hiltViewModel uses its default owner.
    composable(
        route = "$LIGHT_SCREEN_ROUTE/{$PDP_ARGS_KEY}",
        arguments = listOf(navArgument(PDP_ARGS_KEY) { type = NavType.StringType }),
    ) {
        CatalogsProductDetailsLightStateful(
            viewModel = hiltViewModel(),
            onNavigateToFavoriteList = onNavigateToFavoriteList,
            onBackPressed = onBackPressed,
        )
    }
}
