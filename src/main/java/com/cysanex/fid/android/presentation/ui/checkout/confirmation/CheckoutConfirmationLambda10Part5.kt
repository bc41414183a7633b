/*
 * Empty callback for onErrorPopupDismiss in CheckoutConfirmationLambda10; does nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda10Part5 : () -> Unit {
    override fun invoke() {
    }
}
