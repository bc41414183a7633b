/*
 * A singleton function object whose invoke does nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

object CheckoutStep2Screen1 : () -> Unit {
    override fun invoke() {
    }
}
