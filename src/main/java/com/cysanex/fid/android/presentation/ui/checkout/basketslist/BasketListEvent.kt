/*
 * Defines the closed set of user actions and screen signals the basket list emits, so a handler's
 * exhaustive when must cover each case.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import com.cysanex.fid.android.domain.models.basket.BasketType

internal sealed interface BasketListEvent {
    data object OnBackClicked : BasketListEvent
    data object OnRetryClicked : BasketListEvent
    /**
     * Sent once loading succeeds; carries the basket type, a reference id that may be null, and
     * whether the basket is entirely non-food.
     */
    data class OnScreenSuccessfullyLoaded(
        val basketType: BasketType,
        val referenceId: String?,
        val isBasketFullNonFood: Boolean
    ) : BasketListEvent
    data object OnNavigateToConnect : BasketListEvent
    data object OnNavigateToRegister : BasketListEvent
    data object OnLastOrders : BasketListEvent
    data object OnFrequentPurchases : BasketListEvent
    data object OnNavigateToDiscounts : BasketListEvent
    data object OnNavigateToAntiInflation : BasketListEvent
}
