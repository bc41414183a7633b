/*
 * Turns a no-argument click into the OnValidatePayment event passed to the actioner.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

internal class ValidatePaymentAction(
    private val actioner: (CheckoutStep2Event) -> Unit,
) : () -> Unit {

    override fun invoke() {
        actioner(CheckoutStep2Event.OnValidatePayment)
    }
}
