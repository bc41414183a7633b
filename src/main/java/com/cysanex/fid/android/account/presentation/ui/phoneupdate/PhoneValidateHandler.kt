/*
 * Calls onValidate with the phone and newPhone values captured at construction, always with false
 * as the third argument.
 */
package com.cysanex.fid.android.account.presentation.ui.phoneupdate

private class PhoneValidateHandler(
    private val onValidate: (String, String, Boolean) -> Unit,
    private val phone: String,
    private val newPhone: String,
) : () -> Unit {
    override fun invoke() {
        onValidate(phone, newPhone, false)
    }
}
