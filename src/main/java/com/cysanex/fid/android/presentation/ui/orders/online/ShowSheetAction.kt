/*
 * Wraps a SheetState so that invoking the action suspends on the sheet's show call.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import androidx.compose.material3.SheetState

@JvmInline
value class ShowSheetAction(private val sheetState: SheetState) {
    suspend operator fun invoke() = sheetState.show()
}
