/*
 * Adds the product search destination to a navigation graph and hands the caller's view models,
 * analytics object and callbacks straight to the stateful screen, with no logic of its own.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchViewModel
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentViewModel

/**
 * Every callback except navigateToShopperAgentChat defaults to a no-op, so callers must supply
 * only that one.
 */
fun NavGraphBuilder.productSearchScreen(
    viewModel: ProductSearchViewModel,
    shopperAgentViewModel: ShopperAgentViewModel,
    shopperAgentAnalytics: ShopperAgentAnalytics,
    onBackPressed: () -> Unit = {},
    onSearchBarLongClick: () -> Unit = {},
    onSuggestionClick: (String) -> Unit = {},
    onScanClick: () -> Unit = {},
    navigateToSignIn: () -> Unit = {},
    navigateToServiceSelection: () -> Unit = {},
    navigateToShopperAgentChat: () -> Unit
) {
    // The destination is keyed on the ProductSearchRoute type, so it opens when navigation targets
    // that route.
    composable<ProductSearchRoute> {
        // The screen uses the view model instances passed in here rather than obtaining them from
        // the back-stack entry.
        ProductSearchStateful(
            viewModel = viewModel,
            shopperAgentAnalytics = shopperAgentAnalytics,
            shopperAgentViewModel = shopperAgentViewModel,
            onBackPressed = onBackPressed,
            onSearchBarLongClick = onSearchBarLongClick,
            onSuggestionClick = onSuggestionClick,
            onScanClick = onScanClick,
            navigateToSignIn = navigateToSignIn,
            navigateToServiceSelection = navigateToServiceSelection,
            navigateToShopperAgentChat = navigateToShopperAgentChat
        )
    }
}
