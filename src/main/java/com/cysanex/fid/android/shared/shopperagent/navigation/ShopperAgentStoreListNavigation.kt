/*
 * Registers the store list destination on a navigation graph under the
 * ShopperAgentStoreListNavigation route type, rendering the stateful store list screen with the
 * caller's view model, analytics and callbacks.
 */
package com.cysanex.fid.android.shared.shopperagent.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.screens.chat.ShopperAgentStoreListStateful
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentViewModel

fun NavGraphBuilder.shopperAgentStoreListNavigation(
    shopperAgentViewModel: ShopperAgentViewModel,
    analytics: ShopperAgentAnalytics,
    onBackPressed: () -> Unit,
    onNavigateToChat: () -> Unit = {}
) {
    composable<ShopperAgentStoreListNavigation> {
        // Analytics goes before the view model here, the reverse of this function's parameters;
        // the screen takes them positionally.
        ShopperAgentStoreListStateful(
            analytics,
            shopperAgentViewModel,
            onBackPressed,
            onNavigateToChat
        )
    }
}
