package com.cysanex.fid.android.checkout.presentation.ui.slot

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotsState
import com.cysanex.fid.android.checkout.presentation.viewmodels.slot.mvi.ServiceSlot
import kotlinx.coroutines.flow.FlowCollector

class SlotStateCollector<T>(
    private val slotState: MutableState<SlotsState>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as ServiceSlot.UiState
        if (state.isLoading) {
            slotState.value = SlotsState.LoadingState
        } else {
            // An empty map is shown as such; a null map (a failed load) leaves the state to the
            // error event.
            state.slotMap?.let { slotMap ->
                slotState.value = SlotsState.SuccessState(dailySlots = slotMap)
            }
        }
    }
}
