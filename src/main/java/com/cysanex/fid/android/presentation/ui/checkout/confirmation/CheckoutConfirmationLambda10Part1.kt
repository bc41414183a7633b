/*
 * Empty callback for onPickupLocationClicked in CheckoutConfirmationLambda10; does nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda10Part1 : () -> Unit {
    override fun invoke() {
    }
}
