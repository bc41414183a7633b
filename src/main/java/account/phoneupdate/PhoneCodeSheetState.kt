/*
 * Names which bottom sheet is open, if any: none, a country code picker bound to one phone update
 * field, or an already-associated notice.
 */
package account.phoneupdate

import com.cysanex.fid.android.account.presentation.ui.phoneupdate.sheet.AccountPhoneUpdateField

sealed interface PhoneCodeSheetState {
    data object NoBottomSheet : PhoneCodeSheetState
    data class CountryPhoneCodeBottomSheet(val phoneUpdateField: AccountPhoneUpdateField) : PhoneCodeSheetState
    data object PhoneAlreadyAssociatedSheet : PhoneCodeSheetState
}
