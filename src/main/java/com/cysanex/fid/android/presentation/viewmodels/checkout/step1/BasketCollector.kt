/*
 * Handles each loaded basket. It emits a loaded event, then writes the basket's totals, fees and
 * offers into the view model's state, then passes the basket on and refreshes checkout. Finally it
 * either resets the offer controller or updates offers, and always updates discounts and finishes
 * loading. All state and calls go through the shared CheckoutStep1MVIViewModel.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.step1

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.shared.extension.orZero
import display.DisplayValue.ValueHolder
import mvi.ViewEvents

internal class BasketCollector(private val model: CheckoutStep1MVIViewModel) : suspend (Basket) -> Unit {
    override suspend fun invoke(value: Basket) {
        val basket = value
        // This value is computed once, before the retry loop, and is used both in the event and as
        // showDeliveryFee in the new state.
        val hasPreparationService = model.showPreparationFeesUseCase.invoke(basket)
        val serviceFee = model.getServiceFees()
        model.emitEvent(ViewEvents.BasketEvents.BasketLoadedEvent(basket, serviceFee, hasPreparationService))
        // Retries until the new state replaces an unchanged previous state
        while (true) {
            val viewState = model.stateFlow.value
            val currentViewState = viewState
            val total = basket.total
            val discountTotal = basket.discountTotal
            val vatTotal = basket.totalVat
            val itemCount = basket.itemCount
            val shippingFee = basket.shippingFee
            val shippingFeeWithVAT = shippingFee.orZero()
            // This is fetched again on each retry, so the state gets the latest fees and not the
            // ones sent in the loaded event.
            val feeModel = model.getServiceFees()
            val offersInBasket = model.getOffersInBasketUseCase.invoke(basket)
            val newState = currentViewState.copy(
                total = ValueHolder(total),
                basketDiscountTotal = ValueHolder(discountTotal),
                basketTotalVAT = ValueHolder(vatTotal),
                itemCount = itemCount,
                shippingFee = shippingFeeWithVAT,
                showDeliveryFee = hasPreparationService,
                currentBasket = basket,
                feeModel = feeModel,
                appliedOffers = offersInBasket
            )
            // The swap fails if another writer replaced the state after it was read above; the
            // loop then rereads the state and rebuilds the copy from it.
            if (model.stateFlow.compareAndSet(currentViewState, newState)) break
        }
        model.updateBasket(basket)
        model.refreshCheckout()
        // With no offers, the controller is reset, the default error is emitted and offers are
        // skipped, while discounts are still updated and loading is finished.
        if (basket.offers.isEmpty()) {
            model.offerListAndBasketController.reset()
            model.emitEvent(ViewEvents.CheckoutErrors.Default)
            model.updateDiscounts(basket)
            model.finishLoading()
            return
        }
        // Only offer ids are passed on, for example two offers give a list of their two ids.
        val cartOffers = basket.offers.map { it.offerInfo.id }
        // A null offerDiscounts list is passed on as an empty list.
        val cartProducts = basket.offerDiscounts ?: emptyList()
        model.updateOffers(cartOffers, cartProducts)
        model.updateDiscounts(basket)
        model.finishLoading()
    }
}
