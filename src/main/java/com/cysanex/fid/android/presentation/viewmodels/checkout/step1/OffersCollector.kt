/*
 * Handles each new list of offers. It refreshes the list, clears the selection and emits a loaded
 * event, then re-applies the current basket.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.step1

import com.cysanex.fid.android.presentation.models.OfferModel
import mvi.ViewEvents

internal class OffersCollector(private val model: CheckoutStep1MVIViewModel) : suspend (List<OfferModel>) -> Unit {
    override suspend fun invoke(value: List<OfferModel>) {
        val offers = value
        model.refreshOffers(offers)
        model.clearOffersSelection()
        ViewEvents.BasketEvents.OffersLoadedEvent(offers, model.selectedOffers())
            .also { model.emitEvent(it) }
        // The basket is read from the controller's current state, and the update is skipped while
        // that state holds no basket data.
        val basket = model.offerListAndBasketController.basketState.value.data
        if (basket != null) {
            model.updateBasket(basket)
        }
    }
}
