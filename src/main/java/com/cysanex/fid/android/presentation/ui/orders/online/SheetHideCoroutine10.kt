/*
 * Wraps hiding a SheetState bottom sheet in a suspending run method.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import androidx.compose.material3.SheetState

class SheetHideCoroutine10(private val sheetState: SheetState) {

    suspend fun run() = sheetState.hide()
}
