/*
 * Function object whose invoke calls the wrapped dismiss callback once, with no checks and no
 * arguments.
 */
package com.cysanex.fid.android.account.presentation.ui.phone

internal class PhoneAlreadyAssociatedDismissHandler(private val onPhoneAlreadyAssociatedDismiss: () -> Unit): () -> Unit {
    override fun invoke() {
        onPhoneAlreadyAssociatedDismiss()
    }
}
