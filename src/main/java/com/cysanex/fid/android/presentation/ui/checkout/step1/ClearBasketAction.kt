/*
 * Wraps a basket-clearing callback as a no-argument function object that forwards each call to it.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

class ClearBasketAction(
    private val onClearBasketClicked: () -> Unit
) :() -> Unit{
    override fun invoke() {
        onClearBasketClicked()
    }
}
