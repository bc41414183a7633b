/*
 * Do-nothing sub-header callback for the cancelled-payment content with "CBPASS".
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

object ComposableSingletonsCheckoutConfirmationScreenKt6_5 : Function0<Unit> {
    override fun invoke() {
    }
}
