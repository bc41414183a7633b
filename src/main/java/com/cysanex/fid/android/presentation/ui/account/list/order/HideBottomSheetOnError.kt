/*
 * Callable that ignores its throwable, null included, and just passes false with the captured
 * state to setBottomSheetShownState.
 */
package com.cysanex.fid.android.presentation.ui.account.list.order

import androidx.compose.runtime.MutableState

internal class HideBottomSheetOnError(
    private val showBottomSheetState: MutableState<Boolean>,
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        setBottomSheetShownState(showBottomSheetState, false)
    }

}
