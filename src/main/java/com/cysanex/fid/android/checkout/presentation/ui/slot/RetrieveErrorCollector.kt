/*
 * Turns an error UI event whose throwable is a slot-retrieval failure into the slot list's error
 * state. Any other event, and error events carrying other throwables, leave the state untouched.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotsState
import com.cysanex.fid.android.checkout.presentation.viewmodels.slot.ServiceSlotViewModel
import com.cysanex.fid.android.checkout.presentation.viewmodels.slot.mvi.ServiceSlot
import com.cysanex.fid.android.shared.base.MviContract.MviEvent
import kotlinx.coroutines.flow.FlowCollector

class RetrieveErrorCollector<T>(
    private val slotState: MutableState<SlotsState>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not an MviEvent throws ClassCastException here and ends the collection.
        val it = value as MviEvent
        if (it is ServiceSlot.UiEvent.ErrorEvent) {
            val throwable = it.throwableValue
            if (throwable is ServiceSlotViewModel.SlotRetrieveError) {
                slotState.value = SlotsState.ErrorState(throwable)
            }
        }
    }
}
