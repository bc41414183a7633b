/*
 * Empty callback for onContinueShoppingClicked in CheckoutConfirmationLambda11; does nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda11Part4 : () -> Unit {
    override fun invoke() {
    }
}
