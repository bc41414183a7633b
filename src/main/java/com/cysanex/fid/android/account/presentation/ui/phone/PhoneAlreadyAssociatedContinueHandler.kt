/*
 * Function object whose invoke calls the wrapped continue callback once, with no checks and no
 * arguments.
 */
package com.cysanex.fid.android.account.presentation.ui.phone

internal class PhoneAlreadyAssociatedContinueHandler(private val onPhoneAlreadyAssociatedContinue: () -> Unit): () -> Unit {
    override fun invoke() {
        onPhoneAlreadyAssociatedContinue()
    }
}
