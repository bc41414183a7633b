/*
 * Suspends while the Material 3 sheet state hides, so it must run inside a coroutine.
 */
package com.cysanex.fid.android.presentation.ui.account.list.order

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideBottomSheet(modalSheetState: SheetState) {
    modalSheetState.hide()
}
