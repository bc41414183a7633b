/*
 * Empty callback for onReloadData in CheckoutConfirmationLambda11; it does nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda11Part6 : () -> Unit {
    override fun invoke() {
    }
}
