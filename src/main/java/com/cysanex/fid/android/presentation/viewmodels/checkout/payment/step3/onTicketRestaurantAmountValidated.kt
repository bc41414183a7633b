package com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3

import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import payment.state.TicketRestaurantState
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.CheckoutStep3ViewModel
import resource.dataOrNull

/**
 * Handles the validation of the ticket restaurant payment amount, based on the available points
 * or the burn amount specified for the transaction.
 *
 * @param ticketRestaurantBurn Represents the burn amount for the ticket restaurant transaction.
 * @param isPostOrderSubstitutionEnabled Indicates whether post-order substitution is enabled for the transaction.
 */
suspend fun CheckoutStep3ViewModel.onTicketRestaurantAmountValidated(ticketRestaurantBurn: TicketRestaurantBurn, isPostOrderSubstitutionEnabled: Boolean) {
    // A request at or above the available points is capped to remainingAmountToPayFlow.value and validated at
    // once. For example, 800 requested with 500 available burns 500. With zero points, a zero
    // request also lands here.
    if (ticketRestaurantBurn.burnAmountInCents >= remainingAmountToPayFlow.value) {
        // Use points burn
        setTicketRestaurantBurn(ticketRestaurantBurn.copy(burnAmountInCents = remainingAmountToPayFlow.value))
        onValidatePayment(isPostOrderSubstitutionEnabled, PaymentMethodType.TRD_CONECS)
    } else {
        // Use input burn if lower than available points
        setTicketRestaurantBurn(if (ticketRestaurantBurn.burnAmountInCents == 0L) null else ticketRestaurantBurn)

        // Without a loaded basket this returns early: loading is not toggled and
        // TicketRestaurantAmountAcknowledged is never sent.
        val basket = basketResult.value.dataOrNull() ?: return

        setLoading(type = PaymentMethodType.TRD_CONECS, isLoading = true)

        updatePaymentMethods(
            basket,
            getLoyaltyBalanceCents()
        )

        setLoading(type = PaymentMethodType.TRD_CONECS, isLoading = false)

        ticketRestaurantEventChannel.send(TicketRestaurantState.TicketRestaurantAmountAcknowledged)
    }
}
