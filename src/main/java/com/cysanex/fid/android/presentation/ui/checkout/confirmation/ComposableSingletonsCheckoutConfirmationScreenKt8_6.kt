/*
 * Do-nothing prohibited category link callback passed by the Kt8 content.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

object ComposableSingletonsCheckoutConfirmationScreenKt8_6 : Function0<Unit> {
    override fun invoke() {
    }
}
