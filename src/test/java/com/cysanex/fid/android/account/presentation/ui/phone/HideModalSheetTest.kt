/*
 * Calls hideModalSheet with three inputs: a FocusManager that records clearFocus, a
 * ModalBottomSheetState built Hidden, and a mutable sheet-type state starting at
 * PhoneAlreadyAssociatedSheet. Afterwards focus must have been cleared and the state must hold
 * NoBottomSheet.
 */
package com.cysanex.fid.android.account.presentation.ui.phone

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.Density
import com.cysanex.fid.android.account.presentation.ui.phone.sheet.PhoneBottomSheetState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Hiding the phone screen's sheet clears the focus and leaves no sheet chosen. */
class HideModalSheetTest {

    @Test
    fun hidingTheSheetLeavesNoSheetChosen() = runBlocking {
        var focusCleared = false
        val focusManager = object : FocusManager {
            // Records that focus was cleared, whatever the force flag.
            override fun clearFocus(force: Boolean) {
                focusCleared = true
            }
            // Moving focus always reports failure; the test does not rely on it.
            override fun moveFocus(focusDirection: FocusDirection) = false
        }
        val sheetType = mutableStateOf<PhoneBottomSheetState>(PhoneBottomSheetState.PhoneAlreadyAssociatedSheet.INSTANCE)

        // Density(1f) is the plain density the sheet state takes at construction.
        hideModalSheet(focusManager, ModalBottomSheetState(ModalBottomSheetValue.Hidden, Density(1f)), sheetType)

        assertTrue(focusCleared)
        // The sheet type must be reset to the NoBottomSheet instance, not left at the sheet that
        // was shown.
        assertEquals(PhoneBottomSheetState.NoBottomSheet.INSTANCE, sheetType.value)
    }
}
