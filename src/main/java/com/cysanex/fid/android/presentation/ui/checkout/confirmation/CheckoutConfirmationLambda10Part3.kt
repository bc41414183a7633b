/*
 * Empty callback for onExpressDriveInfoClicked in CheckoutConfirmationLambda10; does nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda10Part3 : () -> Unit {
    override fun invoke() {
    }
}
