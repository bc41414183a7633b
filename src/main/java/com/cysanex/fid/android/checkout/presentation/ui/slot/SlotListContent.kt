/*
 * Renders the slot list screen from an already loaded date-to-slots map, always as a success state
 * with no loading flag, error message or unavailable slots. The two eligibility states and the
 * processing-slot state are read during composition, so changes to them recompose the screen. Each
 * callback is a small object that forwards to the fragment, and the dispatch callback also gets
 * the processing-slot state so it can write to it.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.cysanex.fid.android.checkout.presentation.ui.slotlist.SlotListScreen
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotsState
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotId
import java.util.Date

internal class SlotListContent(
    private val slotMap: Map<Date, List<Slot>>,
    private val fragment: ServiceSlotOmrFragment,
    private val isYieldEligible: State<Boolean>,
    private val isCollabDeliveryEligible: State<Boolean>,
    private val processingSlot: MutableState<SlotId?>,
) {

    @Composable
    fun Content() {
        val slotsState = SlotsState.SuccessState(slotMap)
        // Nav args are read again on each composition and supply the basket's current slot to
        // preselect.
        val navArgs = fragment.readNavArgs()
        SlotListScreen(
            isLoading = false,
            state = slotsState,
            // Falls back to an empty id when the basket has no slot yet
            selectedSlotId = navArgs.basketSlot?.refValue ?: SlotId(),
            unavailableSlots = emptyList(),
            isYieldEnrolled = isYieldEligible.value,
            isCollabDeliveryEnrolled = isCollabDeliveryEligible.value,
            errorMessage = null,
            processingSlot = processingSlot.value,
            onDispatchProcessingSlot = DispatchProcessingSlot(fragment, processingSlot),
            onShowSlotList = ShowSlotList(fragment),
            onShowBooking = ShowBooking(fragment),
            onRetryLoad = RetryLoadAction(fragment)
        )
    }
}
