package com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3

import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.models.EpayBurn
import payment.state.EpayState
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.CheckoutStep3ViewModel
import resource.dataOrNull

/**
 * Handles the processing of ePay burn transactions, taking into account either the available points
 * or the input burn amount.
 *
 * @param epayBurn An instance of `EpayBurn` containing the burn transaction details.
 * @param isPostOrderSubstitutionEnabled Indicates whether post-order substitution is enabled for the transaction.
 */
suspend fun CheckoutStep3ViewModel.onEpayBurn(epayBurn: EpayBurn, isPostOrderSubstitutionEnabled: Boolean) {
    // A request at or above the available points is capped to remainingAmountToPayFlow.value and validated at
    // once. For example, 1500 requested with 1000 available burns 1000. With zero points, even a
    // zero request takes this branch.
    if (epayBurn.burnAmountInCents >= remainingAmountToPayFlow.value) {
        // Use points burn to process the payment
        setEpayBurn(
            epayBurn.copy(
                burnAmountInCents = remainingAmountToPayFlow.value
            )
        )
        onValidatePayment(isPostOrderSubstitutionEnabled, PaymentMethodType.CARREFOUR_EPAY)
    } else {
        // Use input burn if lower than available points
        setEpayBurn(if (epayBurn.burnAmountInCents == 0L) null else epayBurn)

        // Without a loaded basket this returns early: the loading flag is not set and no EpayIdle
        // event is sent.
        val basket = basketResult.value.dataOrNull() ?: return

        setLoading(type = PaymentMethodType.CARREFOUR_EPAY, isLoading = true)

        updatePaymentMethods(
            basket,
            getLoyaltyBalanceCents()
        )

        setLoading(type = PaymentMethodType.CARREFOUR_EPAY, isLoading = false)

        epayEventChannel.send(EpayState.EpayIdle)
    }
}
