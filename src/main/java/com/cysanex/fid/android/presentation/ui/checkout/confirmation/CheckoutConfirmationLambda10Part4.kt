/*
 * Empty callback for onContinueShoppingClicked in CheckoutConfirmationLambda10; does nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda10Part4 : () -> Unit {
    override fun invoke() {
    }
}
