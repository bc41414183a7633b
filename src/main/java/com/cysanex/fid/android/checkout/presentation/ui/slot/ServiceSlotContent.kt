/*
 * Renders the slot list for the fragment from the passed Compose states and the navigation
 * arguments. A slot click records the slot as processing and sends a dispatcher event, either at
 * once or through a dialog. Retry re-sends a slot-details intent to the view model. Three
 * lifecycle-aware collectors feed results back into the states: the view model's UI state drives
 * loading and success. Its UI events clear the processing slot and map retrieval failures to the
 * error state.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import app.basket3.MissingProduct
import com.cysanex.fid.android.checkout.R
import com.cysanex.fid.android.checkout.presentation.ui.slotlist.SlotListScreen
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotsState
import com.cysanex.fid.android.checkout.presentation.viewmodels.slot.mvi.ServiceSlot
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.extension.showNotificationDialog

@Composable
fun ServiceSlotFragment.ServiceSlotContent(
    slotState: MutableState<SlotsState>,
    omrFsid: String,
    unavailableProducts: State<List<MissingProduct>>,
    isYieldEligible: State<Boolean>,
    isCollabDeliveryEligible: State<Boolean>,
    omrFacilityServiceId: State<FacilityServiceId>,
    processingSlot: MutableState<SlotId?>,
    state: State<ServiceSlot.SlotUiState>
) {
    // The basket slot argument may be null. The selected slot then falls back to a freshly created
    // SlotId, the booked flag to false and the other click arguments to null.
    val args = navArgs.basketSlot
    // Reading each State's value here subscribes this composable to it, so changes from the
    // collectors recompose the list.
    SlotListScreen(
        isModal = false,
        slotsState = slotState.value,
        selectedSlotId = args?.refValue ?: SlotId.create(),
        unavailableProducts = unavailableProducts.value,
        isYieldEligible = isYieldEligible.value,
        isCollabDeliveryEligible = isCollabDeliveryEligible.value,
        omrFacilityServiceId = omrFacilityServiceId.value,
        processedSlotId = processingSlot.value,
        omrSlotContent = { OmrSlotContent(omrFsid, state, this) },
        onSlotClick = { slot ->
            val bookedSlot = args?.refValue
            val isLoyalty = args?.isBookedValue ?: false
            val differentBookedSlot = slot.isNoSlot() || (slot.refValue != bookedSlot)
            processingSlot.value = slot.refValue
            if (args?.isEarlierIncreaseValue == true && isLoyalty && differentBookedSlot) {
                // The dialog is used only when the earlier-increase flag is true, the booked flag
                // is true and the choice differs from the booked slot or is the no-slot entry. For
                // example, with slot A booked, clicking A dispatches directly, while clicking B or
                // the no-slot entry goes through the dialog. The dispatch is passed as the
                // dialog's trailing lambda instead of running immediately.
                ServiceSlotDialogFragment.display(
                    this,
                    slot.refValue
                ) {
                    // The no-slot entry sends the at-home event; any real slot sends the slot
                    // event with its analytics and argument data.
                    if (slot.isNoSlot()) {
                        SlotEventsDispatcher(this).dispatchAtHomeEvent()
                    } else {
                        SlotEventsDispatcher(this).dispatchOnSlotEvent(
                            slot = slot,
                            analyticsData = ServiceSlotFragment.createServiceSlotAnalyticsData(this),
                            eventType = args?.filterOptionsValue?.eventValue,
                            sfid = args?.transactionIdValue,
                            maxProductDeliveryGap = args?.maxProductDeliveryGapValue,
                            facilityNumber = args?.facilityNumber,
                            isDeliveryAddressDifferent = args?.isDeliveryAddressDifferentValue ?: false
                        )
                    }
                }
            } else {
                // This branch mirrors the one inside the dialog callback, so the same events are
                // sent whether or not the dialog is shown.
                if (slot.isNoSlot()) {
                    SlotEventsDispatcher(this).dispatchAtHomeEvent()
                } else {
                    SlotEventsDispatcher(this).dispatchOnSlotEvent(
                        slot = slot,
                        analyticsData = ServiceSlotFragment.createServiceSlotAnalyticsData(this),
                        eventType = args?.filterOptionsValue?.eventValue,
                        sfid = args?.transactionIdValue,
                        maxProductDeliveryGap = args?.maxProductDeliveryGapValue,
                        facilityNumber = args?.facilityNumber,
                        isDeliveryAddressDifferent = args?.isDeliveryAddressDifferentValue ?: false
                    )
                }
            }
        },
        onCollabSlotInfo = {
            this.showNotificationDialog(
                variant = NotificationComponent.Variant.INFO,
                title = getString(R.string.collab_delivery_slot_title),
                message = getString(R.string.collab_delivery_slot_description),
                actionButtonText = getString(R.string.understood),
                isCancelable = true,
                showCloseButton = true
            )
        },
        onBackPress = { findNavController().navigateUp() },
        onRetry = {
            viewModel.sendIntent(
                ServiceSlot.SlotIntent.GetSlotDetails(
                    omrFacilityServiceId = navArgs.omrFacilityServiceId,
                    cachedBasketFsid = navArgs.cachedBasketFsid,
                    slotType = navArgs.slotType,
                    isThirdAlreadySelected = navArgs.isThirdAlreadySelected,
                    slotId = navArgs.basketSlot?.refValue,
                    slotIsLoyaltyMember = navArgs.basketSlot?.isBookedValue ?: false
                )
            )
        }
    )

    // remember keeps one collector instance across recompositions. Because processingSlot is set
    // before dispatching, the clicked slot stays marked until the next UI event arrives.
    LaunchedEffectWithLifecycle(
        viewModel.uiEvent,
        collector = remember { ProcessingSlotCollector(processingSlot) }
    )

    // Loading maps to the loading state. A non-null slot map maps to the success state.
    LaunchedEffectWithLifecycle(
        viewModel.uiState,
        collector = remember { SlotStateCollector(slotState = slotState) }
    )

    // A second collection of the same UI event flow sets the error state. Together with the first
    // collector, each event both clears the processing slot and may set the error state.
    LaunchedEffectWithLifecycle(
        viewModel.uiEvent,
        collector = remember { RetrieveErrorCollector(slotState = slotState) }
    )
}
