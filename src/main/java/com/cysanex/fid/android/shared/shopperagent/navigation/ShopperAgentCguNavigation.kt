/*
 * Adds a typed-route destination showing the Cgu screen, given analytics, a callback for the Gcu
 * details and a back callback.
 */
package com.cysanex.fid.android.shared.shopperagent.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.screens.onboarding.ShopperAgentCguStateful

fun NavGraphBuilder.shopperAgentCguNavigation(
    analytics: ShopperAgentAnalytics,
    onNavigateToGcuDetails: () -> Unit,
    onBackPressed: () -> Unit,

    ) {
    composable<ShopperAgentCguNavigation> {
        // Positional arguments must follow the screen's parameter order.
        ShopperAgentCguStateful(analytics, onNavigateToGcuDetails, onBackPressed)
    }
}
