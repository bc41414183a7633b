/*
 * Defines the state, partial results, one-off events and user actions for a slot-picking screen,
 * all tied together by the reducer below. Each PartialState is folded into the current UiState:
 * Loading resets everything, while the two result types copy the state and clear the loading flag.
 * UiEvents carry outcomes that are handled once rather than kept in state.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels.slot.mvi

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotPartOfDay
import com.cysanex.fid.android.shared.base.MVI
import java.util.Date

object ServiceSlot {
    /**
     * Defaults to loading with no data, so the first render shows progress until a result arrives.
     */
    data class UiState(
        val isLoading: Boolean = true,
        val slots: List<Slot>? = null,
        val slotMap: Map<Date, List<Slot>>? = null,
        val slotDateMapIndex: Int? = null,
        val slotPartOfDay: SlotPartOfDay? = null,
        val disabledPartOfDayList: List<SlotPartOfDay>? = null,
    ) : MVI.State {
        companion object {
            val initState = UiState()
        }
    }

    sealed interface PartialState : MVI.State {
        object Loading : PartialState
        data class UpdateSlotDetails(
            val slots: List<Slot>, val slotDateMapIndex: Int?,
        ) : PartialState

        data class SlotListResult(
            val slotMap: Map<Date, List<Slot>>?,
        ) : PartialState
    }

    sealed interface UiEvent : MVI.Event {
        data class BookSlotSuccess(val slot: Slot, val basket: Basket) : UiEvent
        data class OrderUpdated(val orderId: String) : UiEvent
        data class Error(val throwable: Throwable) : UiEvent
    }

    sealed interface UserAction : MVI.Intent {
        data class GetSlotDetails(
            val facilityStoreId: String?,
            val homeArgs: SlotArgsHome?,
            val isFromHomePage: Boolean,
            val slotId: String?,
            val isSlotBooked: Boolean,
        ) : UserAction

        data class UpdateDate(val slotDateIndex: Int) : UserAction
    }

     val reducer: MVI.Reducer<UiState, PartialState> = MVI.Reducer { state, result ->
        when (result) {
            // Builds a fresh UiState instead of copying, so any slots, date map and index from
            // earlier results are cleared.
            PartialState.Loading -> UiState(
                isLoading = true
            )
            is PartialState.SlotListResult -> state.copy(
                isLoading = false,
                slotMap = result.slotMap
            )
            is PartialState.UpdateSlotDetails -> state.copy(
                isLoading = false,
                slots = result.slots,
                slotDateMapIndex = result.slotDateMapIndex
            )
        }
    }


}
