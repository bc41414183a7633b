/*
 * Forwards each invocation unchanged to the supplied onPaymentWithLoyaltyClicked lambda.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

private class PaymentWithLoyaltyCallback(
    private val onPaymentWithLoyaltyClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onPaymentWithLoyaltyClicked()
    }
}
