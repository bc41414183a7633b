/*
 * Dismisses the phone screen's modal sheet: clears keyboard focus, records that no sheet is shown,
 * then suspends until hiding finishes.
 */
package com.cysanex.fid.android.account.presentation.ui.phone

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.cysanex.fid.android.account.presentation.ui.phone.sheet.PhoneBottomSheetState

internal suspend fun hideModalSheet(
    focusManager: FocusManager,
    modalSheetState: ModalBottomSheetState,
    bottomSheetViewType: MutableState<PhoneBottomSheetState>,
) {
    focusManager.clearFocus()
    // Set before hide() suspends, so the state reads NoBottomSheet even if the hide animation is
    // cancelled.
    bottomSheetViewType.value = PhoneBottomSheetState.NoBottomSheet.INSTANCE
    modalSheetState.hide()
}
