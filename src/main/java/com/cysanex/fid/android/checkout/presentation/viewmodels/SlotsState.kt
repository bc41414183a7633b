package com.cysanex.fid.android.checkout.presentation.viewmodels

import com.cysanex.fid.android.domain.models.slot.Slot
import java.util.Date
import kotlin.jvm.JvmInline

internal sealed interface SlotsState {
    data object None : SlotsState
    data object Loading : SlotsState
    @JvmInline
    value class Error(val error: Throwable) : SlotsState
    @JvmInline
    value class Success(val dailySlots: Map<Date, List<Slot>>) : SlotsState
}
