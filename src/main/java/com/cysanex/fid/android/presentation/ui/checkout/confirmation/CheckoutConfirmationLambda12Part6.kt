/*
 * Singleton no-argument callback; its empty invoke simply returns Unit.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda12Part6 : () -> Unit {
    override fun invoke() {
    }
}
