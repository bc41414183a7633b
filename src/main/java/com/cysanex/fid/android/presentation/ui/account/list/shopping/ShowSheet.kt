/*
 * Suspends to expand the given bottom sheet, inlined at each call site.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping

import androidx.compose.material3.SheetState

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun showSheet(sheetState: SheetState) {
    sheetState.show()
}
