/*
 * Wraps a no-argument callback as a function object that forwards each call unchanged.
 */
package com.cysanex.fid.android.account.presentation.ui.phone

internal class BackdropDismissHandler(private val onBackdropDismiss: () -> Unit): () -> Unit {
    override fun invoke() {
        onBackdropDismiss()
    }
}
