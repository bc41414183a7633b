/*
 * Calls show only when the sheet already reports visible; otherwise returns Unit.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.material3.SheetState

suspend fun showSheetIfVisible(sheetState: SheetState) = if (sheetState.isVisible) sheetState.show() else Unit
