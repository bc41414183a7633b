/*
 * Adds the similar products destination to a navigation graph under its route type, rendering the
 * stateful screen with the before-basket view model, analytics and back callback supplied by the
 * caller.
 */
package com.cysanex.fid.android.shared.shopperagent.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.screens.basket.ShopperAgentSimilarProductsStateful
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.ShopperAgentBeforeBasketViewModel

fun NavGraphBuilder.shopperAgentSimilarProductsNavigation(
    shopperAgentViewModel: ShopperAgentBeforeBasketViewModel,
    analytics: ShopperAgentAnalytics,
    onBackPressed:() -> Unit
){
    // The view model is passed in rather than created for this entry, so its state is owned by
    // whoever builds the graph.
    composable<ShopperAgentSimilarProductsNavigation> {
        ShopperAgentSimilarProductsStateful(
            shopperAgentViewModel,
            analytics,
            onBackPressed
        )
    }
}
