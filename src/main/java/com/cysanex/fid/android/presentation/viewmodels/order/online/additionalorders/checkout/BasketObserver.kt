/*
 * Suspend callback taking each new basket for the checkout step 1 view model; it keeps no state of
 * its own and does everything through that model's use case, controller, events and state.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.shared.extension.toDisplayValue
import events.CheckoutStep1Event
import kotlinx.coroutines.flow.update
import uistate.ValueState.ValueHolder

/**
 * Reacts to a new basket: publishes it, refreshes the UI state, then loads or applies offers.
 */
class BasketObserver(
    private val model: CheckoutStep1AdditionalOrderViewModel
) : suspend (Basket) -> Unit {

    override suspend operator fun invoke(basket: Basket) {
        // Computed once so that the posted event and the UI state carry the same flag.
        val showPreparationFees = model.showPreparationFeesUseCase(basket = basket)

        model.postEvent(
            event = CheckoutStep1Event.Success.BasketLoaded(
                basket = basket,
                showPreparationFees = showPreparationFees
            )
        )

        model.uiState.update {
            it.copy(
                subtotal = ValueHolder(basket.subtotal),
                total = ValueHolder(basket.total),
                savings = basket.savings,
                prices = basket.prices.toDisplayValue(),
                showPreparationFees = showPreparationFees
            )
        }

        // With no offers on the basket, the controller is asked to fetch them; otherwise the
        // basket's own offers are turned into models and applied together with its discounts.
        if (basket.offers.isEmpty()) model.offerController.loadOffers() else {
            val offers = basket.offers.map { it.detail.toModel() }

            model.applyOffers(offers = offers, discounts = basket.discounts)
        }

        // Runs after the offer branch, and the step state is reloaded last.
        model.updateBasketState(basket = basket)

        model.loadStepState()
    }
}
