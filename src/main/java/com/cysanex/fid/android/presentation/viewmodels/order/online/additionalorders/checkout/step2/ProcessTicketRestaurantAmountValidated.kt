/*
 * Applies a validated ticket-restaurant burn: when it reaches the remaining amount, it is capped
 * to that amount and the payment is validated with the ticket-restaurant method; otherwise the
 * burn is kept, payment methods are recalculated from the basket and validated loyalty amount, and
 * an acknowledgement event is sent.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2

import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.presentation.viewmodels.checkout.common.event.TicketRestaurantEvent
import com.cysanex.fid.android.shared.type.getOrNull
import com.cysanex.fid.android.shared_core.extension.getAmountInCents

internal suspend fun CheckoutStep2AdditionalOrderViewModel.processTicketRestaurantAmountValidated(
    ticketRestaurantBurn: TicketRestaurantBurn,
) {
    if (ticketRestaurantBurn.burnAmountInCents >= _remainingAmountToPayInCents.value) {
        lastTicketRestaurantBurn = ticketRestaurantBurn.copy(burnAmountInCents = _remainingAmountToPayInCents.value)
        onValidatePayment(PaymentMethodType.TRD_CONECS)
    } else {
        // A zero burn is stored as null rather than as a zero-amount burn.
        lastTicketRestaurantBurn = ticketRestaurantBurn.takeIf { it.burnAmountInCents != 0L }
        val loyaltyAmount = getAmountInCents(_loyaltyState.value.getOrNull()?.amountValidated ?: 0.0)
                    ?: 0L

        _basketState.value.getOrNull()
            ?.run {
                setPaymentMethodLoading(PaymentMethodType.TRD_CONECS, true)
                updatePaymentMethods(
                    this,
                    loyaltyAmount
                )
                setPaymentMethodLoading(PaymentMethodType.TRD_CONECS, false)
            }
                ?: return

        _ticketRestaurantEvents.send(
            TicketRestaurantEvent.TicketRestaurantAmountAcknowledged
        )
    }
}
