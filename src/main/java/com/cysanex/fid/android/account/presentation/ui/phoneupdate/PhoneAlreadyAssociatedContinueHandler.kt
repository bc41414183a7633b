/*
 * Wraps the continue callback in a function object that calls it on every invocation.
 */
package com.cysanex.fid.android.account.presentation.ui.phoneupdate

private class PhoneAlreadyAssociatedContinueHandler(
    private val onPhoneAlreadyAssociatedContinue: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onPhoneAlreadyAssociatedContinue()
    }
}
