/*
 * Singleton no-argument callback whose invoke body is empty; calling it changes nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda12Part3 : () -> Unit {
    override fun invoke() {
    }
}
