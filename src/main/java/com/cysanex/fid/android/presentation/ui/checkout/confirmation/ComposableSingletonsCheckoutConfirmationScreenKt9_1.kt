/*
 * Singleton zero-argument callback whose invoke does nothing and returns Unit.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

object ComposableSingletonsCheckoutConfirmationScreenKt9_1 : Function0<Unit> {
    override fun invoke() {
    }
}
