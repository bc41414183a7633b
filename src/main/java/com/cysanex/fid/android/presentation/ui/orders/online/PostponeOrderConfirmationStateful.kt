/*
 * Shows a screen asking the user whether to postpone an online order or keep its current slot, and
 * hosts the slot-picking bottom sheet used to choose a new slot. The stateful composable uses two
 * view models. The order view model receives analytics tags. The slot-list view model supplies
 * slot data as StateFlows and emits one-off events. Tapping postpone shows the sheet and, once the
 * show coroutine completes, initialises the slot list in update mode for this order. Slot events
 * go to SlotListEventCollector, which hides the sheet, clears the shared
 * isSlotBottomSheetDisplayed flag and then navigates or reports errors through the callbacks
 * passed in.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.cysanex.android.ds.marcelcomponent.PrimaryButton
import com.cysanex.android.ds.marcelcomponent.SecondaryButton
import com.cysanex.fid.android.R
import com.cysanex.fid.android.checkout.presentation.ui.slotlist.SlotListBottomSheet
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotAction
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListOhmViewModel
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel.OrderOnlineViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.RestoreBottomNavOnDispose
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

import kotlinx.coroutines.launch

/**
 * The two view models default to hiltViewModel() instances, so callers normally pass only the
 * order data and the navigation callbacks; the order strings are forwarded unchanged to tags and
 * to the slot view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PostponeOrderConfirmationStateful(
    orderOnlineViewModel: OrderOnlineViewModel = hiltViewModel(),
    slotListViewModel: SlotListOhmViewModel = hiltViewModel(),
    facilityServiceId: String,
    orderStatus: String,
    orderId: String,
    orderBeginSlot: String,
    orderCreationDate: String,
    onNavigateToSuccessScreen: (title: String, description: String) -> Unit,
    onShowSlotErrorSnackbar: (title: String, description: String) -> Unit,
    onBack: () -> Unit
) {
    // Sheet state and scope are created once here and shared by the click handlers, the close
    // handler and the event collector, so all of them show and hide the same sheet.
    val sheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Kept as a plain MutableState rather than a delegated var so the state object itself can be
    // handed to SlotListEventCollector, which clears it. It decides both whether the sheet is
    // composed and which screen-view tag is sent.
    val isSlotBottomSheetDisplayed = remember { mutableStateOf(false) }
    // Resolved during composition because the collector runs outside composition and cannot call
    // stringResource; it receives these two ready strings for the success screen.
    val slotChangeTitle = stringResource(R.string.order_online_change_slot_confirmation_success_title)
    val slotChangeDescription = stringResource(R.string.order_online_change_slot_confirmation_success_description)

    // Collected as Compose state so the bottom sheet recomposes whenever the slot view model
    // publishes new slots, unavailable products, delivery eligibility or the slot being processed.
    val dailySlots by slotListViewModel.dailySlots.collectAsState()
    val missingProducts by slotListViewModel.unavailableProducts.collectAsState()
    val isEligibleToCarrefourCollaborativeDelivery by slotListViewModel.isCollabDeliveryEligible.collectAsState()
    val processingSlot by slotListViewModel.processingSlot.collectAsState()

    RestoreBottomNavOnDispose(false)

    // System back runs the same onBack as the header arrow, without the keep-slot tag.
    BackHandler(onBack = onBack)

    // Event : Screen_View
    val tagAction = remember(orderOnlineViewModel, orderStatus) {
        {
            // The flag is read when the lambda runs, not captured at remember time, so the
            // remembered lambda still picks the right tag without keying on it. With the sheet
            // open, the slot-selection screen view is sent; otherwise the postpone-confirmation
            // one is sent.
            when {
                isSlotBottomSheetDisplayed.value -> orderOnlineViewModel.sendTagScreenViewSlotSelection(
                    orderStatus = orderStatus
                )

                else -> orderOnlineViewModel.sendTagScreenViewPostponeOrderConfirmation(
                    orderStatus = orderStatus
                )
            }
        }
    }

    EventLifecycleObserver(
        LocalLifecycleOwner.current,
        onCreate = tagAction,
    )

    // Events are collected through a lifecycle-aware helper. The collector is remembered on its
    // inputs, so a new instance is built only when the scope, sheet state, callbacks, strings or
    // context change; the flag needs no key because it is the same state object across
    // recompositions.
    LaunchedEffectWithLifecycle(
        flow = slotListViewModel.events,
        collector = remember(
            coroutineScope,
            sheetState,
            onNavigateToSuccessScreen,
            onShowSlotErrorSnackbar,
            slotChangeTitle,
            slotChangeDescription,
            context
        ) {
            SlotListEventCollector(
                coroutineScope = coroutineScope,
                onShowSlotErrorSnackbar = onShowSlotErrorSnackbar,
                context = context,
                sheetState = sheetState,
                onNavigateToSuccessScreen = { title, description, _ -> onNavigateToSuccessScreen(title, description) },
                slotChangeTitle = slotChangeTitle,
                slotChangeDescription = slotChangeDescription,
                isSlotBottomSheetDisplayed = isSlotBottomSheetDisplayed
            )
        }
    )

    // The keys list every captured value except the flag, which is a stable state object. A new
    // captured value must be added here, or the lambda keeps using the stale one.
    val onPostponeClick: () -> Unit = remember(
        orderOnlineViewModel,
        orderStatus,
        coroutineScope,
        sheetState,
        slotListViewModel,
        facilityServiceId,
        orderId,
        orderBeginSlot,
        orderCreationDate
    ) {
        {
            orderOnlineViewModel.sendTagChangeSlotConfirmationClicked(orderStatus)
            // The flag is set before show() is launched, so the sheet composable is in composition
            // when the animation starts.
            isSlotBottomSheetDisplayed.value = true
            // init runs in invokeOnCompletion, after the show coroutine ends either normally or by
            // cancellation, so slot loading starts once the sheet has finished opening.
            // SlotAction.Update carries this order's id, facility and status, and neither a basket
            // type nor a slot type is given.
            coroutineScope.launch { sheetState.show() }.invokeOnCompletion {
                slotListViewModel.init(
                    storeId = facilityServiceId,
                    slotAction = SlotAction.Update(
                        orderId,
                        facilityServiceId,
                        orderStatus
                    ),
                    basketType = BasketType.NONE,
                    slotType = null,
                    orderBeginSlot = orderBeginSlot,
                    orderCreationDate = orderCreationDate,
                )
            }
        }
    }
    // Keeping the slot only sends its tag and leaves through onBack; nothing is sent to change the
    // order.
    val onKeepSlotClick = remember(orderOnlineViewModel, orderStatus, onBack) {
        {
            orderOnlineViewModel.sendTagKeepSlotConfirmationClicked(orderStatus)
            onBack()
        }
    }

    // The stateless screen receives only callbacks while all state stays in this function, which
    // is what lets the preview render it with no-op lambdas.
    PostponeOrderConfirmationScreen(
        onPostponeClick = onPostponeClick,
        onKeepSlotClick = onKeepSlotClick,
        onBack = onBack
    )

    // The sheet is composed only while the flag is true. onClose and the collector clear the flag
    // only after hide() completes, so the sheet leaves composition after its exit animation rather
    // than during it.
    if (isSlotBottomSheetDisplayed.value) {
        val dailySlotsState = dailySlots
        val slotId = SlotId("")
        val unavailableProducts = missingProducts

        // Slot selection and retry forward orderBeginSlot and orderCreationDate to the view model
        // along with the chosen slot. The outcome of a selection comes back as an event handled by
        // SlotListEventCollector, not as a return value here.
        SlotListBottomSheet(
            sheetState = sheetState,
            slots = dailySlotsState.toSlotsState(),
            currentSlotId = slotId,
            unavailableProducts = unavailableProducts,
            isYieldEligible = false,
            isCollabDeliveryEligible = isEligibleToCarrefourCollaborativeDelivery,
            omrFacilityServiceId = null,
            processingSlot = processingSlot,
            onCollabDeliveryClick = {},
            onSlotSelected = remember(slotListViewModel, orderBeginSlot, orderCreationDate) {
                { slot ->
                    slotListViewModel.selectSlot(
                        slot = slot,
                        orderBeginSlot = orderBeginSlot,
                        orderCreationDate = orderCreationDate,
                    )
                }
            },
            onRetry = remember(slotListViewModel, orderBeginSlot, orderCreationDate) {
                { slotListViewModel.retry(orderBeginSlot, orderCreationDate) }
            },
            onClose = remember(coroutineScope, sheetState) {
                {
                    // Hides first and clears the flag only on completion, the same order the
                    // collector uses, so both ways of closing leave the state consistent.
                    coroutineScope.launch { sheetState.hide() }
                        .invokeOnCompletion { isSlotBottomSheetDisplayed.value = false }
                }
            }
        )
    }
}

/**
 * Stateless layout: a header with a back arrow, then a centred scrolling column with an image, a
 * title, three description paragraphs and the two action buttons.
 */
@Composable
private fun PostponeOrderConfirmationScreen(
    onPostponeClick: () -> Unit,
    onKeepSlotClick: () -> Unit,
    onBack: () -> Unit,
) {
    // The Scaffold's contentPadding is applied after the fixed 16 dp, so the list clears the top
    // bar as well as keeping the margin.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.order_online_postpone_title),
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationClicked = onBack,
            )
        },
    ) { contentPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .padding(contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item(key = "IMAGE") {
                // The image is decorative, so contentDescription is null and screen readers skip
                // it.
                Image(
                    painter = painterResource(R.drawable.img_postpone_order),
                    contentDescription = null,
                )
            }
            item(key = "TITLE") {
                Text(
                    text = stringResource(R.string.order_online_postpone_confirmation_title),
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Center,
                )
            }
            item(key = "DESCRIPTION_1") {
                Text(
                    text = stringResource(R.string.order_online_postpone_confirmation_description_1),
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center,
                )
            }
            item(key = "DESCRIPTION_2") {
                Text(
                    text = stringResource(R.string.order_online_postpone_confirmation_description_2),
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center,
                )
            }
            item(key = "DESCRIPTION_3") {
                Text(
                    text = stringResource(R.string.order_online_postpone_confirmation_description_3),
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center,
                )
            }
            item(key = "POSTPONE_CTA") {
                // The primary button reuses the screen title string as its label. The spacer sits
                // inside the same item, giving 12 dp before the keep-slot button.
                PrimaryButton(
                    Modifier.fillMaxWidth(),
                    stringResource(R.string.order_online_postpone_title),
                    onClick = onPostponeClick,
                )
                Spacer(Modifier.height(12.dp))
            }
            item(key = "CLOSE_CTA") {
                SecondaryButton(
                    Modifier.fillMaxWidth(),
                    stringResource(R.string.order_online_keep_my_slot),
                    onClick = onKeepSlotClick,
                )
                // The 24 dp spacer after the last button leaves room at the end of the list.
                Spacer(Modifier.height(24.dp))
            }
        }
    }
}

/**
 * Renders the stateless screen inside the app theme with no view models, so it works without Hilt.
 */
@Preview(showBackground = true)
@Composable
private fun PostponeOrderConfirmationScreenPreview() {
    OneAppThemeM3 {
        PostponeOrderConfirmationScreen(
            onPostponeClick = {},
            onKeepSlotClick = {},
            onBack = {},
        )
    }
}
