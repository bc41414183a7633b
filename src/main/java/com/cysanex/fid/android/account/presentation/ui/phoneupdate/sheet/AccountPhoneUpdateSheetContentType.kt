/*
 * Closed set of bottom-sheet states, so a when-expression over it must handle every case.
 */
package com.cysanex.fid.android.account.presentation.ui.phoneupdate.sheet

internal sealed interface AccountPhoneUpdateSheetContentType {
    data object PhoneAlreadyAssociatedSheet : AccountPhoneUpdateSheetContentType

    data object NoBottomSheet : AccountPhoneUpdateSheetContentType

    /**
     * The only variant that carries data, an AccountPhoneUpdateField value.
     */
    data class CountryPhoneCodeBottomSheet(
        val phoneUpdateField: AccountPhoneUpdateField
    ) : AccountPhoneUpdateSheetContentType
}
