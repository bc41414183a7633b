/*
 * Clears the shared processing-slot Compose state whenever any MVI event arrives, whatever its
 * type or contents.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.shared.base.MviContract
import kotlinx.coroutines.flow.FlowCollector

class ProcessingSlotCollector(
    private val processingSlot: MutableState<SlotId?>
) : FlowCollector<MviContract.MviEvent> {
    override suspend fun emit(value: MviContract.MviEvent) {
        // SlotListContent reads this state during composition, so clearing it recomposes the slot
        // list with no slot marked as processing.
        processingSlot.value = null
    }
}
