/*
 * Do-nothing contact form callback passed to checkoutConfirmationScreenEntry by the Kt8 content.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

object ComposableSingletonsCheckoutConfirmationScreenKt8_5 : Function0<Unit> {
    override fun invoke() {
    }
}
