/*
 * Wraps onPaymentWithLoyaltyClicked as a callable object, and each invoke forwards exactly one
 * call.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step3

private class LoyaltyPaymentClick(
    private val onPaymentWithLoyaltyClicked: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onPaymentWithLoyaltyClicked()
    }
}
