/*
 * Suspending action that forwards each invocation to the held sheet state's v call.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.material3.SheetState

internal class ShowSheetAction(private val sheetState: SheetState) {
    suspend operator fun invoke() {
        sheetState.v()
    }
}
