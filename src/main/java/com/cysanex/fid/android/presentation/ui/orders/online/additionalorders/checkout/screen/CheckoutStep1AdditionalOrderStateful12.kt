package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

private class CheckoutStep1AdditionalOrderStateful12(private val rememberLazyState: LazyListState, private val alcoholCheckboxShowErrorState: MutableState<Boolean>) {
    suspend operator fun invoke() {
        // scroll back to the top of the list before showing the checkbox error
        rememberLazyState.animateScrollToItem(0)
        // Runs only after the suspend call above returns, so cancellation there leaves the error
        // hidden.
        alcoholCheckboxShowErrorState.value = true
    }
}
