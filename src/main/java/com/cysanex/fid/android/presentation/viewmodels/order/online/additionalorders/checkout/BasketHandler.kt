/*
 * Turns a loaded basket into checkout state: it converts it to domain form, computes preparation
 * fees, dispatches both, copies totals, order type and costs into the state flow, then loads or
 * clears offers, stores the domain basket and finishes loading last.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout

import com.cysanex.fid.android.domain.extension.toBasketDomain
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.mvi.CheckoutActions
import com.cysanex.fid.android.shared.extension.toShippingCost
import com.cysanex.fid.android.shared.type.ValueState.Present
import kotlinx.coroutines.flow.update

// Sous‑gestionnaire pour le panier
private suspend fun CheckoutStepOneAdditionalOrderViewModel.handleBasket(basket: Basket) {
    val basketDomain = basket.toBasketDomain()
    // Computed once, so the dispatched action and the state update carry the same fees.
    val preparationFeesUpdated = preparationFeesUseCase(basket)
    dispatch(CheckoutActions.LoadedActions.LoadedAction(basketDomain, preparationFeesUpdated))

    // Mise à jour partielle du state
    stateFlow.update { current ->
        current.copy(
            totalTTCBeforeDiscount = Present(basket.totalTTCBeforeDiscount),
            totalTTCAfterDiscount = Present(basket.totalTTCAfterDiscount),
            orderTypeId = basket.orderTypeId,
            shippingCost = toShippingCost(basket.shippingCost),
            preparationCost = preparationFeesUpdated
        )
    }

    // Handle offers
    val offers = basketDomain.offers
    if (!offers.isNullOrEmpty()) {
        // Offers lacking a product or EAN are skipped, so eans may be shorter than offers.
        val eans = offers.mapNotNull { it.product?.ean }
        val discounts = basketDomain.offerDiscounts.orEmpty()
        loadOffers(eans, discounts)
    } else {
        // A null or empty offer list clears earlier offers instead of keeping them.
        offerUseCase.clearOffers()
    }

    updateBasketDomain(basketDomain)
    finishLoading()
}
