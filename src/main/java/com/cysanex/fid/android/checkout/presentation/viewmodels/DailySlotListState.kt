/*
 * Models a daily slot list as one of four states: loaded, failed, loading or none.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels

import com.cysanex.fid.android.domain.models.slot.Slot
import java.util.Date
import kotlin.jvm.JvmInline

sealed interface DailySlotListState {
    /**
     * Each date key maps to the list of slots for that date.
     */
    @JvmInline
    value class Success(val dailySlots: Map<Date, List<Slot>>) : DailySlotListState
    @JvmInline
    value class Error(val error: Throwable) : DailySlotListState
    data object Loading : DailySlotListState
    data object None : DailySlotListState
}
