/*
 * Wraps a retry callback as a function object forwarding each call.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal class ErrorScreenRetryAction(private val onRetry: () -> Unit) : () -> Unit {

    override fun invoke() {
        this@ErrorScreenRetryAction.onRetry()
    }
}
