/*
 * Adds a typed-route destination that shows the before-basket screen, wiring a caller-owned view
 * model, analytics and navigation callbacks into it. The basket and card callbacks default to
 * no-ops when a caller omits them.
 */
package com.cysanex.fid.android.shared.shopperagent.navigation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.screens.basket.ShopperAgentBeforeBasketStateful
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.ShopperAgentBeforeBasketViewModel

@OptIn(ExperimentalMaterial3Api::class)
fun NavGraphBuilder.shopperAgentBeforeBasketNavigation(
    shopperAgentViewModel: ShopperAgentBeforeBasketViewModel,
    analytics: ShopperAgentAnalytics,
    onBackPressed: () -> Unit,
    onNavigateToBasket: () -> Unit = {},
    onCardClick: (String) -> Unit = {},
    onSimilarProductsPressed: () -> Unit

) {
    composable<ShopperAgentBeforeBasketNavigation> {
        // The String callback received as onCardClick is handed to the screen as its
        // onSearchChanged handler, so it receives whatever string that handler reports.
        ShopperAgentBeforeBasketStateful(
            viewModel = shopperAgentViewModel,
            analytics = analytics,
            onBackPressed = onBackPressed,
            onSearchChanged = onCardClick,
            onNavigateToBasket = onNavigateToBasket,
            onSimilarProductsPressed = onSimilarProductsPressed
        )
    }
}
