/*
 * Function object that calls the wrapped country-code callback on every invocation and adds
 * nothing else.
 */
package com.cysanex.fid.android.account.presentation.ui.phone

internal class CountryCodeClickHandler(private val onCountryCodeClicked: () -> Unit): () -> Unit {
    override fun invoke() {
        onCountryCodeClicked()
    }
}
