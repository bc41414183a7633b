/*
 * Drives the online order cancellation screen with two view models. OrderOnlineViewModel performs
 * the cancellation and reports the outcome through sideEffect. SlotListOhmViewModel loads and
 * selects delivery slots for the postpone path and reports through its events. Caller flags decide
 * which alternative buttons appear. The slot sheet is composed only while a local flag is true,
 * and the slot view model is initialised only once the sheet has finished opening. orderTypeOf
 * maps the route's type string back to an OrderType and falls back to Unknown for any value that
 * none of the five listed types produces.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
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
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.presentation.viewmodels.order.refont.OrderCancelEvent
import com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel.OrderOnlineViewModel
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.shared.domain.models.getOrderTypeValue
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.RestoreBottomNavOnDispose
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import kotlinx.coroutines.launch

/**
 * The order type whose value (OrderType.getOrderTypeValue()) the route carries.
 */
private fun orderTypeOf(value: String): OrderType =
    listOf(OrderType.Clcv, OrderType.H1h3, OrderType.Drive, OrderType.Marketplace, OrderType.Lad)
        .firstOrNull { it.getOrderTypeValue() == value } ?: OrderType.Unknown

/**
 * Confirms an online order's cancellation. Where the order allows it, a new slot (the order's slot
 * sheet) or more products (the additional order) are offered instead. A cancelled order or a changed
 * slot goes to the success page through onUpdated; a refused cancellation shows the caller's snackbar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CancelOrderConfirmationStateful(
    orderOnlineViewModel: OrderOnlineViewModel = hiltViewModel(),
    slotListViewModel: SlotListOhmViewModel = hiltViewModel(),
    canAddProduct: Boolean,
    canPostponeOrder: Boolean,
    facilityId: String,
    orderId: String,
    orderType: String,
    onUpdated: (title: String, description: String, isOnlineOrder: Boolean) -> Unit,
    displaySnackBar: () -> Unit,
    onNavigateToAdditionalOrder: () -> Unit,
    showSnackBarError: (title: String, description: String) -> Unit,
    onBack: () -> Unit
) {
    // The postpone button, the sheet's close action and the slot event collector all share this
    // state, so they show and hide the same sheet.
    val sheetState = rememberModalBottomSheetState()
    // Sheet animations launched in this scope belong to this composition and are cancelled when it
    // leaves.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Decides whether the sheet is composed at all. The flag is set before show() and cleared only
    // after hide() completes, so the sheet stays composed through both animations.
    val isSlotBottomSheetDisplayed = remember { mutableStateOf(false) }
    val state by orderOnlineViewModel.state.collectAsState()
    // These slot flows feed SlotListBottomSheet below. They are collected while this screen is
    // composed, even when the sheet is hidden.
    val dailySlots by slotListViewModel.dailySlots.collectAsState()
    val unavailableProducts by slotListViewModel.unavailableProducts.collectAsState()
    val isCollabDeliveryEligible by slotListViewModel.isCollabDeliveryEligible.collectAsState()
    val processingSlot by slotListViewModel.processingSlot.collectAsState()
    // These strings are resolved during composition because the event collectors run outside it
    // and cannot call stringResource.
    val cancelTitle = stringResource(R.string.order_online_cancel_confirmation_success_title)
    val cancelDescription = stringResource(R.string.order_online_cancel_confirmation_success_description)
    val slotChangeTitle = stringResource(R.string.order_online_change_slot_confirmation_success_title)
    val slotChangeDescription = stringResource(R.string.order_online_change_slot_confirmation_success_description)

    RestoreBottomNavOnDispose(false)
    BackHandler(onBack = onBack)
    // The screen-view tag is given as the current lifecycle owner's onCreate callback rather than
    // being run in the composable body.
    EventLifecycleObserver(LocalLifecycleOwner.current, onCreate = { orderOnlineViewModel.sendConfirmationCancelScreenView() })

    // A cancelled order goes to the success page with the cancel strings and isOnlineOrder set to
    // true. A cancellation error only calls displaySnackBar; no text is taken from the event.
    LaunchedEffectWithLifecycle(orderOnlineViewModel.sideEffect) { event ->
        when (event) {
            is OrderCancelEvent.OnOrderCancelled -> onUpdated(cancelTitle, cancelDescription, true)
            is OrderCancelEvent.OnOrderCancelledError -> displaySnackBar()
        }
    }
    // The collector is remembered with every value it captures as a key. When any of them changes,
    // a new collector is built, so stale callbacks or strings are not kept.
    LaunchedEffectWithLifecycle(
        flow = slotListViewModel.events,
        collector = remember(coroutineScope, sheetState, onUpdated, showSnackBarError, slotChangeTitle, slotChangeDescription, context) {
            // onUpdated is passed as the success navigation and showSnackBarError as the slot
            // error callback. A changed slot and a cancellation therefore reach the same success
            // page, each with its own strings.
            SlotListEventCollector(
                coroutineScope = coroutineScope,
                onShowSlotErrorSnackbar = showSnackBarError,
                context = context,
                sheetState = sheetState,
                onNavigateToSuccessScreen = onUpdated,
                slotChangeTitle = slotChangeTitle,
                slotChangeDescription = slotChangeDescription,
                isSlotBottomSheetDisplayed = isSlotBottomSheetDisplayed
            )
        }
    )

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.order_txt_cancel_order),
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationClicked = onBack
            )
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.cancel_validate_order_message),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center
            )
            // The postpone button appears only when the route says the order can be postponed.
            if (canPostponeOrder) {
                // The flag is set first, so the sheet enters composition, and then show() is
                // launched.
                SecondaryButton(
                    Modifier.fillMaxWidth(),
                    stringResource(R.string.order_online_postpone_title),
                    onClick = {
                        isSlotBottomSheetDisplayed.value = true
                        coroutineScope.launch { sheetState.show() }.invokeOnCompletion {
                            // invokeOnCompletion runs once the show job ends, including when the
                            // animation is interrupted, so slots are requested once per tap. The
                            // list is set up as an update of orderId at facilityId, with no basket
                            // type and no slot type.
                            slotListViewModel.init(
                                storeId = facilityId,
                                slotAction = SlotAction.Update(orderId, facilityId),
                                basketType = BasketType.NONE,
                                slotType = null
                            )
                        }
                    }
                )
            }
            // This button only navigates and never calls either view model.
            if (canAddProduct) {
                SecondaryButton(
                    Modifier.fillMaxWidth(),
                    stringResource(R.string.additional_order_add_products),
                    onClick = onNavigateToAdditionalOrder
                )
            }
            // The loading state comes from the order view model, which lets the button show a
            // cancel in progress. The click tag is sent before the cancel call. The type string
            // goes through orderTypeOf, so an unrecognised value is sent as OrderType.Unknown.
            PrimaryButton(
                Modifier.fillMaxWidth(),
                stringResource(R.string.order_txt_cancel_order),
                isLoading = state.isLoading,
                onClick = {
                    orderOnlineViewModel.sendTagClickConfirmCancelOrder(orderId)
                    orderOnlineViewModel.cancelOrder(orderId, orderTypeOf(orderType))
                }
            )
        }
    }

    // The sheet leaves composition only after the close action's hide() has finished, which lets
    // the hide animation play.
    if (isSlotBottomSheetDisplayed.value) {
        // Slot selection and retry are handed to SlotListOhmViewModel, and their results come back
        // through the events collected above. Collab delivery clicks do nothing and yield is off
        // on this screen. dailySlots is converted case by case by toSlotsState.
        SlotListBottomSheet(
            sheetState = sheetState,
            slots = dailySlots.toSlotsState(),
            currentSlotId = SlotId(""),
            unavailableProducts = unavailableProducts,
            isYieldEligible = false,
            isCollabDeliveryEligible = isCollabDeliveryEligible,
            omrFacilityServiceId = null,
            processingSlot = processingSlot,
            onCollabDeliveryClick = {},
            onSlotSelected = { slot -> slotListViewModel.selectSlot(slot) },
            onRetry = { slotListViewModel.retry() },
            onClose = {
                coroutineScope.launch { sheetState.hide() }
                    .invokeOnCompletion { isSlotBottomSheetDisplayed.value = false }
            }
        )
    }
}
