/*
 * Wraps the pay-with-loyalty callback as a function object that forwards each invocation
 * unchanged.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

internal class LoyaltyPaymentClickAction(
    private val onPaymentWithLoyaltyClicked: () -> Unit
) : () -> Unit {

    override operator fun invoke() {
        onPaymentWithLoyaltyClicked()
    }
}
