package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.material3.SheetState

/**
 * Returns without touching the sheet when the guard check is false.
 */
internal suspend fun CheckoutStep2SheetHideEffect(sheetState: SheetState) {
    // Only act on the sheet while it is shown
    if (sheetState.D()) {
        sheetState.B()
    }
}
