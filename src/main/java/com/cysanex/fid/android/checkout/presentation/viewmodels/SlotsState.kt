/*
 * A closed set of slot-loading states: nothing yet, loading, failed with a throwable, or succeeded
 * with slots grouped by date.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels

import com.cysanex.fid.android.domain.models.slot.Slot
import java.util.Date
import kotlin.jvm.JvmInline

sealed interface SlotsState {
    data object NoneState : SlotsState
    data object LoadingState : SlotsState
    /**
     * A value class adds little beyond its wrapped throwable, but it is boxed whenever it is
     * handled as a SlotsState.
     */
    @JvmInline
    value class ErrorState(val error: Throwable) : SlotsState
    @JvmInline
    value class SuccessState(val dailySlots: Map<Date, List<Slot>>) : SlotsState {
        /**
         * Returns the same map instance that dailySlots holds, without copying it.
         */
        fun unwrap(): Map<Date, List<Slot>> = dailySlots
    }
}
