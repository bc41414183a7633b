package com.cysanex.fid.android.checkout.presentation.ui.slot

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import checkout.slot.SlotReducer.SlotUiState
import com.cysanex.fid.android.checkout.presentation.ui.slotlist.SlotListScreen
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotsState
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotId
import java.util.Date

/**
 * The slot screen of a store service: the days and their slots, [banner] over them. The list last
 * shown is handed to the host through [onBookingStateChange] and comes back as [bookingState], so a
 * refresh keeps it on screen until the new one is loaded. A failed load draws nothing (the host
 * shows the error).
 */
@Composable
fun ServiceSlotScreen(
    state: SlotUiState,
    slots: Map<Date, List<Slot>>,
    isLoading: Boolean,
    isRefreshing: Boolean,
    bookingState: SlotsState,
    onBookingStateChange: (SlotsState) -> Unit,
    processingSlot: SlotId?,
    onSlotClick: (Slot) -> Unit,
    banner: @Composable () -> Unit,
) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val shown = when {
        isLoading && isRefreshing && bookingState is SlotsState.SuccessState -> bookingState
        isLoading -> SlotsState.LoadingState
        state.slotMap == null -> SlotsState.NoneState
        else -> SlotsState.SuccessState(slots)
    }
    LaunchedEffect(shown) {
        if (shown is SlotsState.SuccessState) onBookingStateChange(shown)
    }
    SlotListScreen(
        slots = shown,
        currentSlotId = processingSlot ?: SlotId(),
        isYieldEligible = false,
        isCollabDeliveryEligible = false,
        omrFacilityServiceId = null,
        processingSlot = processingSlot,
        subHeader = banner,
        onSlotSelected = onSlotClick,
        onCollabDeliveryClick = {},
        onClose = { backDispatcher?.onBackPressed() },
        onRetry = {},
    )
}
