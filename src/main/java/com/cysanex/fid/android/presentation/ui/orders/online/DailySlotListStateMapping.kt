package com.cysanex.fid.android.presentation.ui.orders.online

import com.cysanex.fid.android.checkout.presentation.viewmodels.DailySlotListState
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotsState

/**
 * The order's slots, as SlotListOhmViewModel gives them, in the form the slot sheet shows.
 */
internal fun DailySlotListState.toSlotsState(): SlotsState = when (this) {
    is DailySlotListState.Success -> SlotsState.SuccessState(dailySlots)
    is DailySlotListState.Error -> SlotsState.ErrorState(error)
    DailySlotListState.Loading -> SlotsState.LoadingState
    DailySlotListState.None -> SlotsState.NoneState
}
