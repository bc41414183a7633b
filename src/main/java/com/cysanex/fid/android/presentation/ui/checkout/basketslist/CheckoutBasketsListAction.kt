/*
 * Defines the closed set of events the checkout baskets list screen can emit; being sealed, a when
 * over them can cover every case without an else branch.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics

sealed interface CheckoutBasketsListAction {
    /**
     * Carries the loaded basket's type, an analytics type that may be null, and whether the basket
     * is entirely non-food.
     */
    data class OnScreenSuccessfullyLoaded(
        val basketType: BasketType,
        val basketTypeAnalytics: BasketTypeAnalytics?,
        val isBasketFullNonFood: Boolean
    ) : CheckoutBasketsListAction
    data object OnNavigateToDiscounts : CheckoutBasketsListAction
    data object OnRetryClicked : CheckoutBasketsListAction
    data object OnNavigateToShopperAgentChat : CheckoutBasketsListAction
    data object OnFrequentPurchases : CheckoutBasketsListAction
    data object OnLastOrders : CheckoutBasketsListAction
    data object OnNavigateToRegister : CheckoutBasketsListAction
    data object OnNavigateToConnect : CheckoutBasketsListAction
    /**
     * Carries the basket to return to.
     */
    data class OnBackToBasket(val basket: Basket): CheckoutBasketsListAction
}
