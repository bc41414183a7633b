/*
 * Sets the held processing-slot state back to null on each emitted value, so a slot stays marked
 * as processing only until the next event reaches this collector.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.shared.base.MviContract.MviEvent
import kotlinx.coroutines.flow.FlowCollector

// Clears the slot being processed whenever a UI event arrives.
class ProcessingSlotCollector<T>(
    private val processingSlot: MutableState<SlotId?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException for any value that is not an MviEvent, before the
        // state is cleared.
        val it = value as MviEvent
        processingSlot.value = null
    }
}
