/*
 * Empty callback for onExpressDriveInfoClicked in CheckoutConfirmationLambda11; does nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda11Part3 : () -> Unit {
    override fun invoke() {
    }
}
