/*
 * Wraps the dismiss callback in a function object that calls it on every invocation.
 */
package com.cysanex.fid.android.account.presentation.ui.phoneupdate

private class PhoneAlreadyAssociatedDismissHandler(
    private val onPhoneAlreadyAssociatedDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onPhoneAlreadyAssociatedDismiss()
    }
}
