/*
 * Wraps a click callback in a function object that forwards each invocation unchanged.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

private class PaymentWithLoyaltyClickAction(
    private val onPaymentWithLoyaltyClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onPaymentWithLoyaltyClicked()
    }
}
