/*
 * Registers the shopper agent list destination on a navigation graph under the
 * ShopperAgentListNavigation route type, rendering its stateful screen with the caller's shared
 * view model, analytics and callbacks.
 */
package com.cysanex.fid.android.shared.shopperagent.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.screens.chat.ShopperAgentListStateful
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentViewModel

fun NavGraphBuilder.shopperAgentListNavigation(
    analytics: ShopperAgentAnalytics,
    shopperAgentViewModel: ShopperAgentViewModel,
    onBackPressed: () -> Unit,
    onCardPressed: () -> Unit = {},
    onCreateBasketPressed: () -> Unit = {},
    onNavigateToChat: () -> Unit = {}
) {
    composable<ShopperAgentListNavigation> {
        // Arguments are positional: the create-basket callback goes before the card callback, the
        // reverse of this function's parameter order.
        ShopperAgentListStateful(analytics, shopperAgentViewModel, onBackPressed, onCreateBasketPressed, onCardPressed, onNavigateToChat)
    }
}
