/*
 * Wraps the contact callback as a function object; each invocation calls onContactSAV once.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal class ErrorScreenContactSavAction(private val onContactSAV: () -> Unit) : () -> Unit {

    override fun invoke() {
        this@ErrorScreenContactSavAction.onContactSAV()
    }
}
