/*
 * Empty callback for onCheckLuckyCartClicked in CheckoutConfirmationLambda10; does nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda10Part2 : () -> Unit {
    override fun invoke() {
    }
}
