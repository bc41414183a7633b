/*
 * Applies an epay burn: an amount reaching the fid balance is capped and validated at once, while
 * a smaller one is stored and payment methods are recalculated.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2

import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.shared.extension.toCents
import payment.state.EpayState
import resource.execute

internal suspend fun CheckoutStep2AdditionalOrderViewModel.runEpayBurn(epayBurn: EpayBurn) {
    // A burn that covers the whole balance is capped to it and validated directly
    if (epayBurn.burnAmountValue >= getFidBalance().value) {
        setEpayBurn(epayBurn = epayBurn.copy(burnAmountInCents = getFidBalance().value))
        onValidatePayment(PaymentMethodType.CARREFOUR_EPAY)
        return
    }

    val burnAmount = epayBurn.burnAmountValue

    // A zero amount clears the stored burn rather than keeping an empty one.
    setEpayBurn(epayBurn = if (burnAmount == 0L) null else epayBurn)

    val loyaltyState =
        (getLoyaltyState()
            .value
            .execute()
            ?.readAmountValidated() ?: 0.0)
            .toCents()
            ?: 0L

    // With no basket it returns before recalculating, so EpayIdle is not sent.
    val basket = fennoVex().value.execute() ?: return

    // The selected flag is true only while runUpdatePaymentMethods runs and is reset right after.
    setPaymentMethodSelected(PaymentMethodType.CARREFOUR_EPAY, selected = true)

    runUpdatePaymentMethods(
        basket = basket,
        loyaltyState = loyaltyState
    )

    setPaymentMethodSelected(PaymentMethodType.CARREFOUR_EPAY, selected = false)

    getCardFidEvents().send(EpayState.EpayIdle)
}
