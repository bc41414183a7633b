/*
 * Defines the closed set of user actions on the checkout screen: loyalty use and payment, clearing
 * the ticket, loyalty or e-pay choice, terms taps, and payment-method selection.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import com.cysanex.fid.android.data.entities.PaymentMethodType

sealed interface CheckoutAction {
    data object OnUseAllLoyaltyClicked : CheckoutAction
    data object OnPaymentWithLoyaltyClicked : CheckoutAction
    data object OnTicketRestaurantClear : CheckoutAction
    data object OnLoyaltyClear : CheckoutAction
    data object OnEpayClear : CheckoutAction
    data object OnCgvClicked : CheckoutAction
    /**
     * The only action that carries data: the chosen payment method type.
     */
    data class OnPaymentMethodSelection(val paymentMethodType: PaymentMethodType) : CheckoutAction
}
