/*
 * Wraps a close callback as a function object forwarding each call.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal class ErrorScreenCloseAction(private val onClickClose: () -> Unit) : () -> Unit {

    override fun invoke() {
        this@ErrorScreenCloseAction.onClickClose()
    }
}
