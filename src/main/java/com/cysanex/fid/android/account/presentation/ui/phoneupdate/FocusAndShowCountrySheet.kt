/*
 * Clears input focus, switches the sheet content to the country code picker for the given field,
 * and then shows the sheet.
 */
package com.cysanex.fid.android.account.presentation.ui.phoneupdate

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.cysanex.fid.android.account.presentation.ui.phoneupdate.sheet.AccountPhoneUpdateField
import account.phoneupdate.PhoneCodeSheetState

private suspend fun focusAndShowCountrySheet(
    focusManager: FocusManager,
    phoneUpdateField: AccountPhoneUpdateField,
    modalSheetState: ModalBottomSheetState,
    bottomSheetViewType: MutableState<PhoneCodeSheetState>
) {
        focusManager.clearFocus()
        // The content type is set before show, so the sheet opens with the picker for this field.
        bottomSheetViewType.value = PhoneCodeSheetState.CountryPhoneCodeBottomSheet(phoneUpdateField)
        modalSheetState.show()
    }
