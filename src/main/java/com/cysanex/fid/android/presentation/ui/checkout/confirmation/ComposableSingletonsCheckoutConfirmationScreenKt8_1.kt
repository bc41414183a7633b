/*
 * Do-nothing back-click callback passed to checkoutConfirmationScreenEntry by the Kt8 content.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

object ComposableSingletonsCheckoutConfirmationScreenKt8_1 : Function0<Unit> {
    override fun invoke() {
    }
}
