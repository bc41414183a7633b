/*
 * Applies a ticket restaurant burn: an amount reaching the fid balance is capped and validated at
 * once with TRD_CONECS, while a smaller one is stored, payment methods are recalculated and the
 * amount is acknowledged.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2

import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.shared.extension.toCents
import payment.state.TicketRestaurantState
import resource.execute

internal suspend fun CheckoutStep2AdditionalOrderViewModel.runTicketRestaurantBurn(
    ticketRestaurantBurn: TicketRestaurantBurn
) {
    // A burn that covers the whole balance is capped to it and validated directly
    if (ticketRestaurantBurn.burnAmountValue >= getFidBalance().value) {
        // Example: with a balance of 1500 and a burn of 2000, the stored burnAmount becomes 1500.
        setTicketRestaurantBurn(
            ticketRestaurantBurn = ticketRestaurantBurn.copy(
                burnAmount = getFidBalance().value
            )
        )
        onValidatePayment(PaymentMethodType.TRD_CONECS)
        return
    }

    val burnAmount = ticketRestaurantBurn.burnAmountValue

    setTicketRestaurantBurn(
        ticketRestaurantBurn = if (burnAmount == 0L) null else ticketRestaurantBurn
    )

    // Missing loyalty state counts as 0.0, and a null cent conversion counts as 0.
    val loyaltyState =
        (getLoyaltyState()
            .value
            .execute()
            ?.readAmountValidated() ?: 0.0)
            .toCents()
            ?: 0L

    val basket = fennoVex().value.execute() ?: return

    setPaymentMethodSelected(PaymentMethodType.TRD_CONECS, selected = true)

    runUpdatePaymentMethods(
        basket = basket,
        loyaltyState = loyaltyState
    )

    setPaymentMethodSelected(PaymentMethodType.TRD_CONECS, selected = false)

    // Reached only when a basket exists and the burn is below the balance.
    getTicketRestaurantEvents().send(TicketRestaurantState.TicketRestaurantAmountAcknowledged)
}
