/*
 * Adapts the shared action handler into a no-argument callback that always dispatches
 * CheckoutAction.OnCgvClicked.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

private class CgvClickCallback(
    private val actioner: (CheckoutAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        actioner(CheckoutAction.OnCgvClicked)
    }
}
