/*
 * Wraps a bottom sheet state and a coroutine scope in a no-argument callback that collapses the
 * sheet each time it is called.
 */
package com.cysanex.fid.android.presentation.ui.splash

import androidx.compose.material.BottomSheetState
import kotlinx.coroutines.CoroutineScope

private class BottomSheetLoyaltyComponentCollapse1(
    private val bottomSheetState: BottomSheetState,
    private val coroutineScope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // The scope is handed over because invoke is not a suspend function.
        bottomSheetState.collapseBottomSheet(coroutineScope)
    }
}
