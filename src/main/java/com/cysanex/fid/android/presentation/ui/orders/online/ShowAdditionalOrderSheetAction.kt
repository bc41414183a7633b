/*
 * Opens the additional-order sheet by setting the visibility flag to true and then suspending on
 * the sheet's show call.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

class ShowAdditionalOrderSheetAction(
    private val sheetState: SheetState,
    private val isAdditionalOrderDialogDisplayed: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        isAdditionalOrderDialogDisplayed.value = true
        sheetState.show()
    }
}
