/*
 * A singleton function object whose invoke has no effect.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

object CheckoutStep2StatefulNoOp : () -> Unit {
    override fun invoke() {
        // nothing to do
    }
}
