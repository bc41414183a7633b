/*
 * Adds the recipe details destination to a navigation graph under the
 * ShopperAgentRecipeDetailsNavigation route type, handing the caller's view model, analytics and
 * both callbacks to the stateful recipe screen.
 */
package com.cysanex.fid.android.shared.shopperagent.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.screens.recipe.ShopperAgentRecipeDetailsStateful
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.recipe.ShopperAgentRecipeDetailsViewModel

fun NavGraphBuilder.shopperAgentRecipeDetailsNavigation(
    viewModel: ShopperAgentRecipeDetailsViewModel,
    analytics: ShopperAgentAnalytics,
    onBackPressed: () -> Unit,
    onNavigateToChat: () -> Unit,
) {
    composable<ShopperAgentRecipeDetailsNavigation> {
        // Arguments are passed positionally, with the chat callback before the back callback, so
        // the screen's parameter order decides which one each action fires.
        ShopperAgentRecipeDetailsStateful(
            viewModel,
            analytics,
            onNavigateToChat,
            onBackPressed
        )
    }
}
