/*
 * Launches a coroutine that hides the fragment's error view each time the view model's slots flow
 * emits.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.observeSlots(fragment: ServiceSlotOmrFragment) {
    launch {
        fragment.viewModelOf().slotsFlow.collect(HideErrorCollector(fragment))
    }
}
