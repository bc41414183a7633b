/*
 * Sends a picked country code to the callback for whichever field opened the country-code sheet.
 * The sheet state is fixed at construction, so a handler built while another sheet state was
 * current fails on its first call.
 */
package com.cysanex.fid.android.account.presentation.ui.phoneupdate

import account.phoneupdate.PhoneCodeSheetState
import com.cysanex.fid.android.account.presentation.ui.phoneupdate.sheet.AccountPhoneUpdateField

private class PhoneCodeChangeHandler(
    private val bottomSheetViewType: PhoneCodeSheetState,
    private val onCountryPhoneCodeChange: (String) -> Unit,
    private val onCountryNewPhoneCodeChange: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(code: String) {
        // The cast throws ClassCastException unless the sheet state is CountryPhoneCodeBottomSheet, so
        // only invoke this while that sheet is shown.
        val countryPhoneCodeSheet = bottomSheetViewType as PhoneCodeSheetState.CountryPhoneCodeBottomSheet
        // PHONE goes to onCountryPhoneCodeChange and NEW_PHONE to onCountryNewPhoneCodeChange; any
        // other field value discards the code without error.
        when (countryPhoneCodeSheet.phoneUpdateField) {
            AccountPhoneUpdateField.PHONE -> {
                onCountryPhoneCodeChange(code)
            }

            AccountPhoneUpdateField.NEW_PHONE -> {
                onCountryNewPhoneCodeChange(code)
            }

            else -> {}
        }
    }
}
