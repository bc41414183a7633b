/*
 * Empty callback for onPickupLocationClicked in CheckoutConfirmationLambda11; does nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda11Part1 : () -> Unit {
    override fun invoke() {
    }
}
