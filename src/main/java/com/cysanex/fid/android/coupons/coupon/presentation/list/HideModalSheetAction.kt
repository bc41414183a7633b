/*
 * Turns dismissing the bottom sheet into a plain no-argument callback.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideModalSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : () -> Unit {
    override operator fun invoke() {
        // Invoke returns at once, and the suspend hide call runs later in the supplied scope.
        coroutineScope.launch {
            modalSheetState.hideModalSheet()
        }
    }
}
