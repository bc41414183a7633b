/*
 * Fills a lazy column with the checkout screen's sections in a fixed order: header, loyalty,
 * payment methods, security, then alcohol. Each section helper gets the state it needs plus small
 * lambdas that turn user events into CheckoutAction values sent to the one actioner. The class
 * holds no state beyond its constructor values. The order of the calls below is the order the
 * items appear on screen, so moving a call moves its section.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import app.checkout.state.EpayCardInUse
import app.checkout.state.LoyaltyState
import app.checkout.state.OnlinePaymentMethods
import app.checkout.state.TicketRestaurantInUse

import resource.Resource
import resource.dataOrNull

import androidx.compose.foundation.lazy.LazyListScope

import com.cysanex.fid.android.domain.models.basket.Basket

private class CheckoutLazyListContent(
    private val basket: Basket,
    private val loyaltyResultState: Resource<LoyaltyState>,
    private val epayCardState: EpayCardInUse,
    private val ticketRestaurantState: TicketRestaurantInUse,
    private val remainingAmountToPay: Double,
    private val onlinePaymentMethods: OnlinePaymentMethods,
    private val actioner: (CheckoutAction) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {

        // Header section
        addHeaderSection(
            lazyColumn = lazyColumn,
            basket = basket,
            loyaltyState = loyaltyResultState.dataOrNull(),
            epayCardState = epayCardState,
            ticketRestaurantState = ticketRestaurantState,
            remainingAmountToPay = remainingAmountToPay,
            onCgvClicked = { actioner(CheckoutAction.OnCgvClicked) },
            onEpayClear = { actioner(CheckoutAction.OnEpayClear) },
            onLoyaltyClear = { actioner(CheckoutAction.OnLoyaltyClear) }
        )

        // Loyalty section
        addLoyaltySection(
            lazyColumn = lazyColumn,
            loyaltyResultState = loyaltyResultState,
            onUseAllLoyaltyClicked = { actioner(CheckoutAction.OnUseAllLoyaltyClicked) },
            onPaymentWithLoyaltyClicked = { actioner(CheckoutAction.OnPaymentWithLoyaltyClicked) }
        )

        // Payment methods section
        addOnlinePaymentMethodsSection(lazyColumn, onlinePaymentMethods, onPaymentMethodSelected = {
            actioner(CheckoutAction.OnPaymentMethodSelection(it))
        })

        // Security section
        addSecureSection(lazyColumn)

        // Alcohol section
        addAlcoholSection(lazyColumn)
    }
}
