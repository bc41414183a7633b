/*
 * Lists the user events that the second additional-order checkout step can emit, as a sealed
 * interface so that a `when` over them can be exhaustive. Only payment method selection carries
 * data, the chosen PaymentMethodType. Every other event is a data object, so each has one instance
 * and equality depends only on its type.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import androidx.compose.runtime.internal.StabilityInferred
import com.cysanex.fid.android.data.entities.PaymentMethodType

sealed interface CheckoutStep2AdditionalOrderAction {
    @StabilityInferred(parameters = 1)
    data class OnPaymentMethodSelection(val paymentMethodType: PaymentMethodType) :
        CheckoutStep2AdditionalOrderAction

    @StabilityInferred(parameters = 1)
    data object OnPaymentWithLoyaltyClicked : CheckoutStep2AdditionalOrderAction

    @StabilityInferred(parameters = 1)
    data object OnUseAllLoyaltyClicked : CheckoutStep2AdditionalOrderAction

    @StabilityInferred(parameters = 1)
    data object OnCgvClicked : CheckoutStep2AdditionalOrderAction

    @StabilityInferred(parameters = 1)
    data object OnLoyaltyClear : CheckoutStep2AdditionalOrderAction

    @StabilityInferred(parameters = 1)
    data object OnEpayClear : CheckoutStep2AdditionalOrderAction

    @StabilityInferred(parameters = 1)
    data object OnTicketRestaurantClear : CheckoutStep2AdditionalOrderAction
}
