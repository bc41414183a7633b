/*
 * Holds the MVI contract for a slot screen: a UI state, the partial states that a reducer folds
 * into it, one-off events and intents. The reducer takes the previous state and one partial state
 * and returns the next state. A loading partial state replaces the whole state, while the two
 * result partial states copy only their own fields and set loading to false.
 */
package checkout.slot

import com.cysanex.fid.android.checkout.presentation.viewmodels.slot.mvi.SlotArgsHome
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotPartOfDay
import com.cysanex.fid.android.shared.base.MviContract.MviEvent
import com.cysanex.fid.android.shared.base.MviContract.MviIntent
import com.cysanex.fid.android.shared.base.MviContract.MviReducer
import com.cysanex.fid.android.shared.base.MviContract.MviViewState
import java.util.Date

object SlotReducer {
    val reducer = MviReducer { vs: SlotUiState, ps: SlotPartialState -> reduce(vs, ps) }

    private fun reduce(vs: SlotUiState, ps: SlotPartialState): SlotUiState {
        return when (ps) {
            // Builds a fresh state instead of copying, so slots, slotMap, slotDateMapIndex,
            // slotPartOfDay and disabledPartOfDayList all go back to null.
            SlotPartialState.SlotLoading -> SlotUiState(isLoading = true)
            is SlotPartialState.SlotListResult -> {
                // Leaves slots and slotDateMapIndex as they were, so a new map can sit beside
                // older slot details until UpdateSlotDetails arrives.
                vs.copy(
                    slotMap = ps.slotMap,
                    isLoading = false
                )
            }

            is SlotPartialState.UpdateSlotDetails -> {
                vs.copy(
                    slots = ps.slots,
                    slotDateMapIndex = ps.slotDateMapIndex,
                    isLoading = false
                )
            }
        }
    }

    /**
     * This reducer never sets slotPartOfDay or disabledPartOfDayList. They keep their null default
     * or whatever value copy carries forward.
     */
    data class SlotUiState(
        val isLoading: Boolean = true,
        val slots: List<Slot>? = null,
        val slotMap: Map<Date, List<Slot>>? = null,
        val slotDateMapIndex: Int? = null,
        val slotPartOfDay: SlotPartOfDay? = null,
        val disabledPartOfDayList: List<SlotPartOfDay>? = null
    ) : MviViewState {
        companion object SlotUiStateCompanion {
            /**
             * DEFAULT is equal to SlotUiState(), so it starts with isLoading true and every other
             * field null.
             */
            val DEFAULT = SlotUiState()
        }
    }

    sealed interface SlotPartialState : MviViewState {
        object SlotLoading : SlotPartialState

        data class SlotListResult(
            val slotMap: Map<Date, List<Slot>>?
        ) : SlotPartialState

        data class UpdateSlotDetails(
            val slots: List<Slot>,
            val slotDateMapIndex: Int?
        ) : SlotPartialState
    }

    sealed interface SlotEvent : MviEvent {
        data class Error(val throwable: Throwable) : SlotEvent
        data class BookSlotSuccess(val slot: Slot, val basket: Basket) : SlotEvent
        data class OrderUpdated(val orderId: String) : SlotEvent
    }

    sealed interface SlotIntent : MviIntent {
        data class GetSlotDetails(
            val facilityStoreId: String?,
            val homeArgs: SlotArgsHome?,
            val isFromOrderDetail: Boolean,
            val isFromHomePage: Boolean,
            val slotId: String?,
            val isSlotBooked: Boolean
        ) : SlotIntent

        data class UpdateDate(val slotDateIndex: Int) : SlotIntent
    }
}
