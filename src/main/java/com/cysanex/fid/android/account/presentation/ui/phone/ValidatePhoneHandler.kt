/*
 * Calls the validate callback with the phone captured at construction and false, so edits made
 * after the handler is built are not seen.
 */
package com.cysanex.fid.android.account.presentation.ui.phone

internal class ValidatePhoneHandler(private val onValidate: (String, Boolean) -> Unit, private val phone: String): () -> Unit {
    override fun invoke() {
        onValidate(phone, false)
    }
}
