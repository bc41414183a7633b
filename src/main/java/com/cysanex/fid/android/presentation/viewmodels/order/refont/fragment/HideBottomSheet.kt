/*
 * Hides a bottom sheet by running its hide animation in the given scope, then clears the shared
 * displayed flag.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.fragment

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideBottomSheet(
    private val coroutineScope: CoroutineScope, private val sheetState: SheetState,
    private val isBottomSheetDisplayed: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        coroutineScope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            isBottomSheetDisplayed.value = false
        }
    }
}
