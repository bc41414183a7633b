package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal class ShowAlcoholCheckboxErrorAction(
    private val rememberLazyState: LazyListState,
    private val alcoholCheckboxShowErrorState: MutableState<Boolean>
) {
    /**
     * Must run inside a coroutine; the error flag is set only after the list-state call completes.
     */
    suspend operator fun invoke() {
        // Brings the list back to its first item before showing the error
        rememberLazyState.l(0)
        alcoholCheckboxShowErrorState.value = true
    }
}
