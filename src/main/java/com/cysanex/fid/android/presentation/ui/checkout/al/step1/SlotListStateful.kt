/*
 * Runs the slot-choosing step of checkout. On first composition it passes the current basket's
 * facility service, type and slot reference to the slot list view model. It then collects that
 * view model's flows into Compose state and draws the slot list screen inside the app theme.
 * One-off events from the view model either call onSlotSelected or show error snackbars on one
 * shared host state. Banner taps show an info snackbar through a remembered coroutine scope.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.checkout.presentation.ui.slotlist.SlotListScreen
import com.cysanex.fid.android.checkout.presentation.viewmodels.CheckoutEvent2
import com.cysanex.fid.android.checkout.presentation.viewmodels.OrderAction
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.CheckoutStep1ViewModelB
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.DateFormatter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@Composable
fun SlotListStateful(
    checkoutStep1ViewModel: CheckoutStep1ViewModelB,
    slotListViewModel: SlotListViewModel,
    onSlotSelected: () -> Unit,
    onBackPressed: () -> Unit
) {
    val basket by checkoutStep1ViewModel.basketFlow.collectAsState()

    // The Unit key runs initialize once per entry into composition, using the basket value read at
    // that moment. Later basket emissions do not initialize again, and a null basket passes null
    // type and slot reference.
    LaunchedEffect(Unit) {
        slotListViewModel.initialize(
            facilityServiceId = checkoutStep1ViewModel.getCurrentFacilityServiceId(),
            action = OrderAction.Add,
            basketType = basket?.type,
            slotValueRef = basket?.slot?.refValue
        )
    }

    val isYieldEligible by slotListViewModel.isDriveFlow.collectAsState()
    val isCollabDeliveryEligible by slotListViewModel.collabDeliveryFlow.collectAsState()
    val missingProducts by slotListViewModel.basketLinesFlow.collectAsState()
    val dailySlots by slotListViewModel.uiState.collectAsState()
    val omrFacilityServiceId by slotListViewModel.facilityServiceIdFlow.collectAsState()
    val processingSlot by slotListViewModel.selectedSlotIdFlow.collectAsState()

    // Both are remembered so the event collector, the banner callback and the screen all use the
    // same host state and scope across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // The texts are resolved here because stringResource is composable and cannot be called inside
    // the collector or the launched coroutine below.
    val collabSnackbarTitle = stringResource(R.string.slot_browser_banner_title)
    val collabMessage = stringResource(R.string.slot_browser_banner_body)
    val missingProductTitle = stringResource(R.string.checkout_missing_products_title)
    val missingProductMessage = stringResource(R.string.checkout_missing_products_message)
    val slotBookErrorMessage = stringResource(R.string.checkout_slot_book_error)
    val slotUnavailableFormat = stringResource(R.string.checkout_slot_unavailable)

    val events = slotListViewModel.events
    // The keys rebuild the collector when a resolved text or the onSlotSelected lambda changes, so
    // it never captures old values. The snackbar host state needs no key because it is itself
    // remembered.
    val eventCollector = remember(
        missingProductTitle,
        missingProductMessage,
        onSlotSelected,
        slotBookErrorMessage,
        slotUnavailableFormat,
    ) {
        // SlotBooked and OrderUpdated both just move the flow on through onSlotSelected. The
        // remaining events only show Error-variant snackbars and leave the user on this screen.
        FlowCollector<CheckoutEvent2> { event ->
            when (event) {
                is CheckoutEvent2.SlotBooked -> onSlotSelected()

                is CheckoutEvent2.OrderUpdated -> onSlotSelected()

                CheckoutEvent2.MissingProductsEvent -> {
                    snackbarHostState.showSnackBarWithTitle(missingProductTitle, missingProductMessage, Variant.Error)
                }

                CheckoutEvent2.SlotBookError -> {
                    snackbarHostState.showSnackBar(slotBookErrorMessage, Variant.Error)
                }

                is CheckoutEvent2.SlotUnavailableEvent -> {
                    // The slot's start date text is formatted first, then put into the format
                    // string's placeholder with String.format in the default locale.
                    val formattedDate = DateFormatter.formatDate(event.slotValue.dateBeginText)
                    val message =  String.format(slotUnavailableFormat, formattedDate)
                    snackbarHostState.showSnackBar(message, Variant.Error)
                }
            }
        }
    }

    // The view model's event flow is handed to the shared lifecycle helper together with the
    // remembered collector.
    LaunchedEffectWithLifecycle(
        flow = events,
        collector = eventCollector,
    )

    oneAppThemeM3 {
        // selectedSlotId always gets a new SlotId() and the missing-products banner is always off
        // here. The slot in progress is shown only through processingSlotId.
        SlotListScreen(
            snackbarStart = snackbarHostState,
            state = dailySlots,
            selectedSlotId = SlotId(),
            missingProducts = missingProducts,
            showMissingProductsBanner = false,
            isYieldDriveEligible = isYieldEligible,
            isCollabDeliveryEligible = isCollabDeliveryEligible,
            omrFacilityServiceId = omrFacilityServiceId?.value,
            processingSlotId = processingSlot?.idText,
            onSlotClicked = slotListViewModel::selectSlot,
            onBannerClick = {
                scope.launch {
                    // The call runs in the remembered scope because onBannerClick is a plain
                    // callback. The Indefinite duration keeps the message up until it is
                    // dismissed.
                    snackbarHostState.showSnackBarWithTitle(
                        title = collabSnackbarTitle,
                        description = collabMessage,
                        variant = Variant.Info,
                        duration = SnackbarDuration.Indefinite
                    )
                }
            },
            onBackPressed = onBackPressed,
            onRetry = slotListViewModel::reloadSlots
        )
    }
}
