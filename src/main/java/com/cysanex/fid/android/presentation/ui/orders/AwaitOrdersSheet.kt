/*
 * Hides the sheet and suspends until the hide animation completes.
 */
package com.cysanex.fid.android.presentation.ui.orders

import androidx.compose.material3.SheetState

suspend fun SheetState.awaitOrdersSheet() {
    hide()
}
