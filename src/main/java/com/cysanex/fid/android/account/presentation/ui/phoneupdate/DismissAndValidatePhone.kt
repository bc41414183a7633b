/*
 * Records a dismiss event, recomputes the error flags for the old and new phone entries from each
 * number and its code, and hides the bottom sheet. It then waits briefly and passes all four
 * current strings to the view model for validation.
 */
package com.cysanex.fid.android.account.presentation.ui.phoneupdate

import account.analytics.ScreenEventTracker
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.account.presentation.viewmodels.phoneupdate.AccountPhoneUpdateViewModel
import kotlinx.coroutines.delay
import phone.isValidNumber

private suspend fun dismissAndValidatePhone(
    analytics: ScreenEventTracker,
    modalSheetState: ModalBottomSheetState,
    viewModel: AccountPhoneUpdateViewModel,
    oldPhoneValue: MutableState<String>,
    oldPhoneCodeValue: MutableState<String>,
    oldPhoneHasError: MutableState<Boolean>,
    newPhoneValue: MutableState<String>,
    newPhoneCodeValue: MutableState<String>,
    newPhoneHasError: MutableState<Boolean>
) {
        analytics.trackDismiss()
        // Each error flag is the negation of isValidNumber, so an entry that fails the check sets
        // its flag to true.
        writeOldPhoneHasError(
            oldPhoneHasError,
            !isValidNumber(readOldPhoneText(oldPhoneValue), readOldPhoneCodeText(oldPhoneCodeValue))
        )
        writeNewPhoneHasError(
            newPhoneHasError,
            !isValidNumber(readNewPhoneText(newPhoneValue), readNewPhoneCodeText(newPhoneCodeValue))
        )
        modalSheetState.hide()

        // Adds a further 300 ms pause after hide returns and before validation starts.
        delay(300)

        // The strings are read again after the suspensions above instead of being reused from the
        // error checks.
        viewModel.onValidatePhone(
            readOldPhoneText(oldPhoneValue),
            readOldPhoneCodeText(oldPhoneCodeValue),
            readNewPhoneText(newPhoneValue),
            readNewPhoneCodeText(newPhoneCodeValue),
            true
        )
    }
