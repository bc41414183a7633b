/*
 * Holds a bottom sheet state and a coroutine scope, and collapses the sheet whenever this callback
 * is invoked.
 */
package com.cysanex.fid.android.presentation.ui.splash

import androidx.compose.material.BottomSheetState
import kotlinx.coroutines.CoroutineScope

private class BottomSheetLoyaltyComponentCollapse2(
    private val bottomSheetState: BottomSheetState,
    private val coroutineScope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // invoke cannot suspend, so the captured scope goes to collapseBottomSheet.
        bottomSheetState.collapseBottomSheet(coroutineScope)
    }
}
