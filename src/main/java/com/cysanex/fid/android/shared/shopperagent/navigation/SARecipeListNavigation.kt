/*
 * Adds a typed-route destination showing the recipe list screen, using a view model supplied by
 * the caller rather than created here, plus analytics and callbacks for details and back.
 */
package com.cysanex.fid.android.shared.shopperagent.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.screens.recipe.ShopperAgentRecipeListStateful
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.recipe.ShopperAgentRecipeDetailsViewModel

fun NavGraphBuilder.shopperAgentRecipeListNavigation(
    analytics: ShopperAgentAnalytics,
    onNavigateToRecipeDetails: () -> Unit,
    onBackPressed: () -> Unit,
    viewModel: ShopperAgentRecipeDetailsViewModel
) {
    composable<SARecipeListNavigation> {
        // Arguments are positional, so their order must match the screen's parameter order.
        ShopperAgentRecipeListStateful(viewModel,analytics, onNavigateToRecipeDetails, onBackPressed)
    }
}
