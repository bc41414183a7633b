package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.material3.SheetState

/**
 * Shows the slot bottom sheet.
 */
internal suspend fun showBottomSheet(
    sheetState: SheetState
) = sheetState.v()
