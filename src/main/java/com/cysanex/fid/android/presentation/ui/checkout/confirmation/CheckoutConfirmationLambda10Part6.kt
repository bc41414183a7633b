/*
 * Empty callback for onReloadData in CheckoutConfirmationLambda10; it does nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda10Part6 : () -> Unit {
    override fun invoke() {
    }
}
