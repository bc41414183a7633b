/*
 * Hosts the delivery slot list inside a modal bottom sheet and keeps that sheet raised as the slot
 * state changes. Every input goes unchanged to SlotListScreen, plus a flag marking it as a sheet,
 * while the caller owns the sheet state and the close handling.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slotlist

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotsState
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.basket.MissingProduct
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotId

/**
 * The caller creates and holds sheetState, so it controls hiding. Optional inputs default to no
 * missing products, no expired slot and no sub-header.
 */
@Composable
fun SlotListBottomSheet(
    sheetState: SheetState,
    slots: SlotsState,
    currentSlotId: SlotId,
    unavailableProducts: List<MissingProduct> = emptyList(),
    isLastSelectedSlotExpired: Boolean = false,
    isYieldEligible: Boolean,
    isCollabDeliveryEligible: Boolean,
    omrFacilityServiceId: FacilityServiceId?,
    processingSlot: SlotId?,
    subHeader: (@Composable () -> Unit)? = null,
    onCollabDeliveryClick: () -> Unit,
    onSlotSelected: (Slot) -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
) {
    // Dismissal, whether by swipe or by tapping outside, goes to onClose, the same callback as the
    // screen's own close action. Nothing here hides the sheet.
    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = sheetState,
        containerColor = ColorPalette.color62,
    ) {
        // Only isABottomSheet is set here.
        SlotListScreen(
            isABottomSheet = true,
            slots = slots,
            currentSlotId = currentSlotId,
            unavailableProducts = unavailableProducts,
            isLastSelectedSlotExpired = isLastSelectedSlotExpired,
            isYieldEligible = isYieldEligible,
            isCollabDeliveryEligible = isCollabDeliveryEligible,
            omrFacilityServiceId = omrFacilityServiceId,
            processingSlot = processingSlot,
            subHeader = subHeader,
            onSlotSelected = onSlotSelected,
            onCollabDeliveryClick = onCollabDeliveryClick,
            onClose = onClose,
            onRetry = onRetry,
        )
    }

    // Restarts whenever slots changes to a value not equal to the previous one. Every state,
    // error or loaded, raises the sheet, so the latest state is always visible to the user.
    LaunchedEffect(slots) {
        // show() suspends while it animates. A new slots value cancels it and starts again.
        sheetState.show()
    }
}
