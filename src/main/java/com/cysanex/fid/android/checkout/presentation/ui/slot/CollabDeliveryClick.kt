/*
 * Turns a click callback into a function object that forwards each call.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot

private class CollabDeliveryClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
