/*
 * Do-nothing lucky cart ticket scan callback passed by the Kt8 content.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

object ComposableSingletonsCheckoutConfirmationScreenKt8_4 : Function0<Unit> {
    override fun invoke() {
    }
}
