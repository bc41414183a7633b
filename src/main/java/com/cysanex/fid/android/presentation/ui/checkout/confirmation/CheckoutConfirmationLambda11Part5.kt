/*
 * Empty callback for onErrorPopupDismiss in CheckoutConfirmationLambda11; does nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda11Part5 : () -> Unit {
    override fun invoke() {
    }
}
