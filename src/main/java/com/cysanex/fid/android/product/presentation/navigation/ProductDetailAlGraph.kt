/*
 * Hosts the product detail screen inside its own navigation graph, whose only destination is a
 * ProductDetailAl route built from the given GTIN. Every callback and the selection value pass
 * through unchanged to ProductDetailAlScreen, so any navigation beyond this screen is left to the
 * caller.
 */
package com.cysanex.fid.android.product.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.product.presentation.analytics.ProductDetailsTrackingImpl

@Composable
fun ProductDetailAlGraph(
    gtin: String,
    tracking: ProductDetailsTrackingImpl,
    onSignInRequired: () -> Unit,
    onServiceSelectionRequired: () -> Unit,
    onNutriScoreClicked: () -> Unit,
    onShowMoreMixingProductClicked: (List<Gtin>, String) -> Unit,
    onAllergoClicked: () -> Unit,
    onBackPressed: () -> Unit,
    navigateToDetail: (OfferIdentifier) -> Unit,
    onSeeDepartment: (ProductCategory) -> Unit,
    onUrlClicked: (String) -> Unit,
    onDeliveryChoiceInfoRedirection: (Boolean) -> Unit,
    selection: String?,
) {
    // The controller is remembered across recompositions, so its back stack persists while this
    // composable stays in composition.
    val navController = rememberNavController()
    // Single-destination graph that starts directly on the product detail route
    NavHost(navController = navController, startDestination = ProductDetailAl(gtin)) {
        // toRoute rebuilds ProductDetailAl from the back stack entry's arguments, so the screen
        // gets the GTIN stored in the start route rather than reading the gtin parameter directly.
        composable<ProductDetailAl> { backstack ->
            ProductDetailAlScreen(
                backstack.toRoute<ProductDetailAl>(),
                tracking,
                onSignInRequired,
                onServiceSelectionRequired,
                onNutriScoreClicked,
                onShowMoreMixingProductClicked,
                onAllergoClicked,
                onBackPressed,
                navigateToDetail,
                onSeeDepartment,
                onUrlClicked,
                onDeliveryChoiceInfoRedirection,
                selection,
            )
        }
    }
}
