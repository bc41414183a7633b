/*
 * Submits the entered phone in a fixed order: it logs a dismiss event, records whether the number
 * and code pass isValidNumber, hides the sheet, waits, and then asks the view model to validate.
 */
package com.cysanex.fid.android.account.presentation.ui.phone

import account.analytics.ExtendedEventTracker
import app.phone.isValidNumber
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.account.presentation.viewmodels.phone.AccountPhoneViewModel
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun submitPhone(analytics: ExtendedEventTracker,
                        modalSheetState: ModalBottomSheetState,
                        viewModel: AccountPhoneViewModel,
                        phoneValue: MutableState<String>,
                        phoneCodeValue: MutableState<String>,
                        hasError: MutableState<Boolean>
) {
    analytics.trackDismiss()
    // The error flag comes from this local check before the sheet closes, and onValidatePhone
    // below runs whether or not the check passed.
    hasError.value =
        !isValidNumber(phoneValue.value, phoneCodeValue.value)
    modalSheetState.hide()
    // hide suspends until the sheet is closed, and this adds a further 300 ms; the number and code
    // are read again afterwards and passed with true.
    delay(300)
    viewModel.onValidatePhone(
        phoneValue.value,
        phoneCodeValue.value,
        true
    )
}
