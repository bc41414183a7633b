/*
 * Payment confirmation callback that forwards only the confirmation alias of the confirmed payment
 * to the checkout fragment's updateSelectedPaymentStatus.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import app.fendalix.FendaLixState

internal class PaymentSelectedHandler(
    private val fragment: CheckoutStep1AdditionalOrderFragment
) : (FendaLixState.PaymentConfirmed) -> Unit {
    override fun invoke(payment: FendaLixState.PaymentConfirmed) {
        onPaymentSelected(payment)
    }

    private fun onPaymentSelected(payment: FendaLixState.PaymentConfirmed) {
        fragment.updateSelectedPaymentStatus(payment.confirmationAlias)
    }
}
