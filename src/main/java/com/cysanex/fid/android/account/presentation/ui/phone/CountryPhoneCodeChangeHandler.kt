/*
 * Forwards each string it receives, unchanged and without any filtering, to the wrapped
 * code-change callback.
 */
package com.cysanex.fid.android.account.presentation.ui.phone

internal class CountryPhoneCodeChangeHandler(private val onCountryPhoneCodeChange: (String) -> Unit): (String) -> Unit {
    override fun invoke(p1: String) {
        onCountryPhoneCodeChange(p1)
    }
}
