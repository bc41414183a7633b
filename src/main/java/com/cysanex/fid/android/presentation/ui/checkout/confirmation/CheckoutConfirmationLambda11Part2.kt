/*
 * Empty callback for onCheckLuckyCartClicked in CheckoutConfirmationLambda11; does nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda11Part2 : () -> Unit {
    override fun invoke() {
    }
}
