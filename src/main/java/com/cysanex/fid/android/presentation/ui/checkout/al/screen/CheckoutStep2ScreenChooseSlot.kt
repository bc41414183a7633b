/*
 * Wraps a callback so that invoking this object just calls onChooseSlot.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

class CheckoutStep2ScreenChooseSlot(private val onChooseSlot: () -> Unit) : () -> Unit {
    override fun invoke() {
        onChooseSlot()
    }
}
