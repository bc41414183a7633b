package com.cysanex.fid.android.shared.shopperagent.presentation.screens.basket

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas for ShopperAgentBeforeBasketBottomBarComponent, created once and reused.
 */

/**
 * Bottom bar component with content, enabled buttons and empty callbacks.
 */
internal val ShopperAgentBeforeBasketBottomBarComponentLambda: @Composable () -> Unit = {
        ShopperAgentBeforeBasketBottomBarComponent(
            hasContent = true,
            onSkipContentButtonClick = {},
            enabledButtons = true,
            onSimilarProductsClick = {},
        )
}
