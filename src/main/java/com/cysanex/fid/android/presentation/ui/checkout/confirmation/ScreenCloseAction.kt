/*
 * Wraps a close-click callback as a function object forwarding each call.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal class ScreenCloseAction(private val onCloseClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        this@ScreenCloseAction.onCloseClicked()
    }
}
