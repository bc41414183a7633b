/*
 * Compose content for the drive map's slot-list bottom sheet. It reads slot data from a
 * `SlotListViewModel` obtained through Hilt and feeds it to `SlotListBottomSheet`, which is
 * composed only while `canShowBottomSheet` is true. Three `LaunchedEffectWithLifecycle` calls wire
 * flows to handlers. The slot UI state goes to `SlotSheetDataUpdater` with the fragment's selected
 * filters, slot events from the fragment's view model go to `SlotChannelEventHandler`, and the
 * slot view model's events go to `SlotEventsHandler`. The show flag, sheet state and coroutine
 * scope are shared with those handlers and the sheet callbacks, so those decide when the sheet
 * appears and closes.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.checkout.presentation.ui.slotlist.SlotListBottomSheet
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle

internal class DriveMapFragmentSlotSheetContent(
    private val fragment: DriveMapFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val context = LocalContext.current
        // Scope tied to this composition, shared with the confirm, close and event handlers.
        val scope = rememberCoroutineScope()
        // Starts false, so no sheet is shown until a handler or callback holding this state sets
        // it.
        val canShowBottomSheet = remember { mutableStateOf(false) }
        val selectedFilters = fragment.viewModel.selectedFilters.collectAsState()
        // BottomSheet
        val slotListBottomSheetState = rememberModalBottomSheetState()
        val slotListViewModel = hiltViewModel<SlotListViewModel>()
        val isDrive = slotListViewModel.isDriveFlow.collectAsState()
        val collabDelivery = slotListViewModel.collabDeliveryFlow.collectAsState()
        val basketLines = slotListViewModel.basketLinesFlow.collectAsState()
        val slotsState = slotListViewModel.uiState.collectAsState()
        val selectedFacilityServiceId = slotListViewModel.facilityServiceIdFlow.collectAsState()
        // Passed to the sheet as `selectedSlotId`; a null value gives a null id.
        val selectedAddressId = slotListViewModel.selectedSlotIdFlow.collectAsState()
        // Begins as a default `SlotId`. `SlotSheetDataUpdater` and `SlotChannelEventHandler`
        // receive this state, and its `idText` goes to the sheet as `slotRequiredToConfirmId`.
        val slotRequiredToConfirm = remember {
            mutableStateOf(SlotId())
        }

        if (canShowBottomSheet.value) {
            SlotListBottomSheet(
                bottomSheetState = slotListBottomSheetState,
                slotsState = slotsState.value,
                slotRequiredToConfirmId = slotRequiredToConfirm.value.idText,
                basketLines = basketLines.value,
                shouldConfirmAfterSelectSlot = false,
                isDrive = isDrive.value,
                collabDelivery = collabDelivery.value,
                selectedFacilityServiceId = selectedFacilityServiceId.value?.idText,
                selectedSlotId = selectedAddressId.value?.idText,
                onDismissRequestActions = SlotSheetDismissAction(fragment),
                onClickActionForSlot = SlotSheetSelectAction(slotListViewModel),
                onConfirmSlotSelected = SlotSheetConfirmAction(scope, slotListViewModel),
                onCloseSlotSheet = SlotSheetCloseAction(scope, slotListBottomSheetState, canShowBottomSheet)
            )
        }

        // SlotListBottomSheet
        LaunchedEffectWithLifecycle(
            flow = slotListViewModel.uiState,
            action = remember(selectedFilters) {
                // Keyed on the `selectedFilters` State holder rather than its value, so new filter
                // values alone do not rebuild the updater; it reads them through that State.
                SlotSheetDataUpdater(selectedFilters = selectedFilters, slotRequiredToConfirm = slotRequiredToConfirm)
            }
        )
        // From map
        LaunchedEffectWithLifecycle(
            flow = fragment.viewModel.slotChannelEvent,
            action = SlotChannelEventHandler(
                scope = scope,
                slotListViewModel = slotListViewModel,
                slotListBottomSheetState = slotListBottomSheetState,
                canShowBottomSheet = canShowBottomSheet,
                slotRequiredToConfirm = slotRequiredToConfirm,
            )
        )
        // Events
        LaunchedEffectWithLifecycle(
            flow = slotListViewModel.events,
            action = SlotEventsHandler(
                fragment = fragment,
                scope = scope,
                slotListBottomSheetState = slotListBottomSheetState,
                context = context,
                canShowBottomSheet = canShowBottomSheet
            )
        )
    }
}
