/*
 * Runs the orders screen: a two-tab Compose screen for online orders and receipts, plus modal
 * sheets for changing a delivery slot, picking a loyalty card and confirming an additional order.
 * OrdersStateful owns the three view models, collects their flows, keeps the local UI state and
 * reacts to their event flows. It then passes plain values and lambdas to the stateless
 * OrdersScreen. The selected tab lives in OrderOnlineViewModel: tab clicks write it there, and an
 * effect keyed on it reloads that tab's data. All three sheets share one SheetState, and the shown
 * close paths hide it in a coroutine before clearing the flag that keeps the sheet composed.
 */
package com.cysanex.fid.android.presentation.ui.orders

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.R
import com.cysanex.fid.android.checkout.presentation.ui.slotlist.SlotListBottomSheet
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotAction
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListEvents
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListOhmViewModel
import com.cysanex.fid.android.design.components.compose.m3.AdditionalOrderBottomSheet
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.presentation.ui.orders.navigation.OrdersTab
import com.cysanex.fid.android.presentation.ui.orders.offline.list.LoyaltyCardsModalSheet
import com.cysanex.fid.android.presentation.ui.orders.offline.list.OrdersOfflineStateful
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrderDetailParam
import com.cysanex.fid.android.presentation.ui.orders.online.OrderOnlineStateful
import com.cysanex.fid.android.presentation.ui.orders.online.toSlotsState
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineListViewModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.model.OrdersOnlineItemModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel.AdditionalOrderEvents
import com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel.OrderOnlineViewModel
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.shared.domain.models.getLabelResId
import com.cysanex.fid.android.shared.domain.models.isMarketPlace
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns true for the four preparation-related statuses. For these, a slot change goes to a
 * postponement confirmation screen instead of opening the slot list in place. Every other status
 * returns false.
 */
private fun shouldShowConfirmationScreen(status: OrderStatus): Boolean {
    return when (status) {
        OrderStatus.Prepared,
        OrderStatus.AwaitingPreparation,
        OrderStatus.PreparationInProgress,
        OrderStatus.ReadyToPick,
            -> true
        else -> false
    }
}

/**
 * Sends the analytics tag, then animates the shared sheet open. The slot list view model is
 * initialized for updating this order only once the show coroutine finishes. invokeOnCompletion
 * also runs if that coroutine is cancelled, so init happens even when the animation is
 * interrupted.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun handleChangeSlotClicked(
    orderOnlineViewModel: OrderOnlineViewModel,
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    slotListViewModel: SlotListOhmViewModel,
    facilityServiceId: String,
    orderId: String,
    orderBeginSlot: String,
    orderCreationDate: String,
) {
    orderOnlineViewModel.sendTagOnChangeSlotClick()
    coroutineScope.launch {
        sheetState.show()
    }.invokeOnCompletion {
        // Initializes with an update action for the given order, basket type NONE and a null
        // fourth argument. The order's begin slot and creation date are passed along, presumably
        // so the list can be built around them.
        slotListViewModel.init(
            facilityServiceId,
            SlotAction.Update(orderId, facilityServiceId),
            BasketType.NONE,
            null,
            orderBeginSlot,
            orderCreationDate
        )
    }
}

/**
 * Stateless layout: a top bar with back navigation, a tab row, the selected page and, when
 * flagged, the additional order sheet. Tab clicks go straight to
 * orderOnlineViewModel.setSelectedTab. Every other action is forwarded through the callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun OrdersScreen(
    sheetState: SheetState,
    snackbarHostState: SnackbarHostState,
    orderOnlineViewModel: OrderOnlineViewModel,
    orderOfflineViewModel: OrderOfflineListViewModel,
    pageIndex: Int,
    refundUrl: String,
    isRefundFeatureEnabled: Boolean,
    isAdditionalOrderDialogDisplayed: Boolean,
    isAdditionalOrderPreparationLoading: Boolean,
    onNavigateUp: () -> Unit,
    onNavigateToOrderDetails: (String, OrderType) -> Unit,
    onNavigateToAccountListFragment: (String) -> Unit,
    onNavigateToWithdrawalOrderDriveFragment: (String) -> Unit,
    onNavigateToDepartment: () -> Unit,
    onChangeSlotClick: (String, OrderType, String, OrderStatus, String, String) -> Unit,
    onShowAlertDialog: (String) -> Unit,
    onOfflineOrderClick: (OrderDetailParam) -> Unit,
    onShowLoyaltyCards: (List<String>) -> Unit,
    onAdditionalOrderClick: (String) -> Unit,
    onAdditionalOrderConfirm: () -> Unit,
    onDismissAdditionalOrder: () -> Unit,
    onOnlineOrderClick: (String, OrdersOnlineItemModel) -> Unit
) {

    // The order of these titles must match OrdersTab.entries. Each index is turned into
    // OrdersTab.entries[index] on click, and pageIndex is the selected tab's ordinal.
    val tabs = listOf(
        stringResource(R.string.order_tab_title),
        stringResource(R.string.order_tab_title_receipt)
    )

    Scaffold(
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.order_toolbar_title),
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationClicked = onNavigateUp
            )
        },
        snackbarHost = {
            SnackBarComponent(snackbarHostState)
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            // The empty divider lambda removes the tab row's default bottom divider.
            TabRow(
                selectedTabIndex = pageIndex,
                divider = {}
            ) {

                // Clicking tab 1 sets OrdersTab.entries[1] in the view model. The new selection
                // then comes back through the collected selectedTab flow as pageIndex, so this row
                // never changes its own selection.
                tabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = index == pageIndex,
                        onClick = {
                            orderOnlineViewModel.setSelectedTab(OrdersTab.entries[index])
                        },
                        text = {
                            Text(
                                text = tab.uppercase(),
                                color = if (index == pageIndex) {
                                    // The selected tab's label uses the primary color; all other
                                    // labels use grey10.
                                    DsColor.primary
                                } else {
                                    DsColor.grey10
                                },
                                style = body_m
                            )
                        },
                    )
                }
            }

            // The page content is recreated whenever the selected page changes
            key(pageIndex) {
                // Index 0 shows the online orders and 1 shows the receipts. Any other index
                // renders no page content.
                when (pageIndex) {
                    0 -> {
                        // The refund lambda opens the order details when the refund feature is
                        // enabled. Otherwise it shows an alert dialog with the refund URL supplied
                        // by the list.
                        OrderOnlineStateful(
                            orderOnlineViewModel,
                            refundUrl,
                            onNavigateToOrderDetails,
                            onNavigateToAccountListFragment,
                            onChangeSlotClick,
                            { orderId -> onAdditionalOrderClick(orderId) },
                            onNavigateToWithdrawalOrderDriveFragment,
                            onNavigateToDepartment,
                            { orderId, orderType, refundURL ->
                                if (isRefundFeatureEnabled) {
                                    onNavigateToOrderDetails(orderId, orderType)
                                } else {
                                    onShowAlertDialog(refundURL)
                                }
                            },
                            { facilityId, order -> onOnlineOrderClick(facilityId, order) }
                        )
                    }

                    1 -> {
                        // The receipts page forwards order clicks and loyalty card requests. The
                        // card request is what opens the loyalty cards sheet in OrdersStateful.
                        OrdersOfflineStateful(
                            orderOfflineViewModel,
                            onOfflineOrderClick,
                            onShowLoyaltyCards
                        )
                    }
                }
            }
        }

        // This sheet stays in composition only while the flag is true. It uses the same SheetState
        // as the slot and loyalty card sheets, so its show and hide calls drive that shared state.
        if (isAdditionalOrderDialogDisplayed) {
            AdditionalOrderBottomSheet(
                sheetState,
                isAdditionalOrderPreparationLoading,
                { onDismissAdditionalOrder() },
                { onAdditionalOrderConfirm() }
            )
        }
    }
}

/**
 * Renders OrdersStateful with no-op callbacks and an empty refund URL, leaving the view models to
 * their hiltViewModel() defaults.
 */
@Preview(showBackground = true)
@Composable
private fun OrdersScreenPreview() {
    OneAppThemeM3 {
        com.cysanex.fid.android.presentation.ui.orders.OrdersStateful(
            initialPage = OrdersTab.ORDERS,
            refundUrl = "",
            onNavigateUp = {},
            onNavigateToOrderDetails = { _, _ -> },
            onNavigateToAccountListFragment = {},
            onNavigateToAdditionalOrder = {},
            onNavigateToWithdrawalOrderDriveFragment = {},
            onNavigateToDepartment = {},
            onNavigateToOrderSuccess = { _, _, _, _, _ -> },
            onShowAlertDialog = {},
            onShowSlotErrorSnackbar = { _, _ -> },
            onOfflineOrderClick = {},
            onNavigateOrderPostponeConfirmation = { _, _, _, _, _ -> },
            navigateOrderCancellation = { _, _, _, _, _, _ -> }
        )
    }
}

/**
 * Stateful entry point for the orders screen. It gathers view model state and local flags, handles
 * the additional order and slot event flows, and turns callbacks from OrdersScreen into navigation
 * or sheet changes. It also renders the slot list or loyalty card sheet on top of the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrdersStateful(
    orderOnlineViewModel: OrderOnlineViewModel = hiltViewModel(),
    orderOfflineViewModel: OrderOfflineListViewModel = hiltViewModel(),
    slotListViewModel: SlotListOhmViewModel = hiltViewModel(),
    initialPage: OrdersTab,
    refundUrl: String,
    onNavigateUp: () -> Unit,
    onNavigateToOrderDetails: (String, OrderType) -> Unit,
    onNavigateToAccountListFragment: (String) -> Unit,
    onNavigateToAdditionalOrder: () -> Unit,
    onNavigateToWithdrawalOrderDriveFragment: (String) -> Unit,
    onNavigateToDepartment: () -> Unit,
    onNavigateToOrderSuccess: (String, String, String, String, Boolean) -> Unit,
    onShowAlertDialog: (String) -> Unit,
    onShowSlotErrorSnackbar: (String, String) -> Unit,
    onOfflineOrderClick: (OrderDetailParam) -> Unit,
    onNavigateOrderPostponeConfirmation: (String, String, String, String, String) -> Unit,
    navigateOrderCancellation: (Boolean, Boolean, String, String, String, OrderType) -> Unit,
) {
    // One sheet state serves all three modal sheets. The flags below decide which sheet is
    // composed against it.
    val sheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Chooses which sheet renders while showSlotSheet is true. A loyalty card request swaps in the
    // card list, and a slot-change click resets it to the slot list.
    val bottomSheetType = remember {
        mutableStateOf<BottomSheetType>(BottomSheetType.SlotListBottomSheetType)
    }
    // Despite its name, this flag gates both the slot list and the loyalty cards sheet.
    var showSlotSheet by remember { mutableStateOf(false) }

    val isCollabDeliveryEligible by slotListViewModel.isCollabDeliveryEligible.collectAsState()
    val unavailableProducts by slotListViewModel.unavailableProducts.collectAsState()
    val dailySlots by slotListViewModel.dailySlots.collectAsState()
    val processingSlot by slotListViewModel.processingSlot.collectAsState()
    val isRefundFeatureEnabled by orderOnlineViewModel.isRefundFeatureEnabled.collectAsState()
    val selectedTab by orderOnlineViewModel.selectedTab.collectAsState()
    // Set to true just before the additional order sheet animates in, and reset only after it has
    // finished hiding.
    var isAdditionalOrderDialogDisplayed by remember {
        mutableStateOf(false)
    }
    // The order picked for an additional order. It is kept so confirming can prepare it, and
    // cleared whenever the sheet is closed.
    var additionalOrderId by remember {
        mutableStateOf<String?>(null)
    }
    val isAdditionalOrderPreparationLoading by orderOnlineViewModel.isAdditionalOrderPreparationLoading.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Saved across recreation so initialPage is applied only once. A tab chosen later by the user
    // is not overwritten when the screen is recreated.
    var hasSetInitialTab by rememberSaveable {
        mutableStateOf(false)
    }

    // Resolved during composition because stringResource cannot be called inside the event
    // handlers that use these strings.
    val successTitle = stringResource(R.string.order_online_change_slot_confirmation_success_title)
    val successDescription =
        stringResource(R.string.order_online_change_slot_confirmation_success_description)

    // These three values are copied from the last slot-change click that opened the slot list. The
    // retry button reuses the first two, and the success navigation uses the status label.
    var orderBeginSlot by remember { mutableStateOf<String?>(null) }
    var orderCreationDate by remember { mutableStateOf<String?>(null) }
    var orderStatus by remember { mutableStateOf<OrderStatus?>(null) }

    // On an expired or error event, the sheet is hidden and the additional order state is cleared.
    // A snackbar is then shown from a new coroutine, because showSnackbar suspends until the
    // snackbar is dismissed. Expired maps to the expired message; Error maps to the generic one.
    LaunchedEffectWithLifecycle(orderOnlineViewModel.additionalOrderEvent) { event ->
        when (event) {
            AdditionalOrderEvents.AdditionalOrderExpired.INSTANCE, AdditionalOrderEvents.Error.INSTANCE -> {
                coroutineScope.launch {
                    sheetState.hide()
                }.invokeOnCompletion {
                    isAdditionalOrderDialogDisplayed = false
                    additionalOrderId = null
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(
                            context.getString(
                                if (event == AdditionalOrderEvents.AdditionalOrderExpired.INSTANCE) {
                                    R.string.additional_order_expired_error
                                } else {
                                    R.string.additional_order_generic_error
                                }
                            )
                        )
                    }
                }
            }

            // On success, navigation to the additional order flow happens only after the sheet has
            // fully hidden and its state is cleared.
            AdditionalOrderEvents.Success.INSTANCE -> {
                coroutineScope.launch {
                    sheetState.hide()
                }.invokeOnCompletion {
                    isAdditionalOrderDialogDisplayed = false
                    additionalOrderId = null
                    onNavigateToAdditionalOrder()
                }
            }
        }
    }

    // Runs on first composition, applies initialPage and flips the flag. Flipping the flag
    // relaunches the effect, but the guard makes that second run do nothing.
    LaunchedEffect(hasSetInitialTab) {
        if (!hasSetInitialTab) {
            orderOnlineViewModel.setSelectedTab(initialPage)
            hasSetInitialTab = true
        }
    }

    // Every change of selected tab reloads that tab's data, either by refreshing the online orders
    // or by sending the offline init intent. If the view model starts on a different tab than
    // initialPage, this first runs for that tab and again once the initial tab is set.
    LaunchedEffect(selectedTab) {
        when (selectedTab) {
            OrdersTab.ORDERS -> orderOnlineViewModel.refreshOnlineOrders()
            OrdersTab.RECEIPT -> orderOfflineViewModel.sendIntent(OrderOfflineListViewModel.Intent.InitOfflineOrders)
        }
    }

    // When OrderUpdated arrives, the slot sheet is hidden, then closed, and the success screen
    // opens. The success screen gets the order id, the prepared strings and the cached status
    // label (empty when no status was stored), with true as the last argument. SlotBooked is
    // ignored. Any other event shows a generic server error snackbar with an empty first argument.
    LaunchedEffectWithLifecycle(slotListViewModel.events) { event ->
        when (event) {
            is SlotListEvents.OrderUpdated -> {
                coroutineScope.launch {
                    sheetState.hide()
                }.invokeOnCompletion {
                    showSlotSheet = false
                    onNavigateToOrderSuccess(
                        event.orderId,
                        successTitle,
                        successDescription,
                        orderStatus?.let { context.getString(it.getLabelResId(false)) }.orEmpty(),
                        true
                    )
                }
            }

            is SlotListEvents.SlotBooked -> {}
            else -> onShowSlotErrorSnackbar("", context.getString(R.string.general_error_parameters_server_not_responding_01))
        }
    }

    // pageIndex is the selected tab's ordinal, which matches the title order above. The online
    // order click lambda turns the item into a status label and its flags, then opens the
    // cancellation flow.
    com.cysanex.fid.android.presentation.ui.orders.OrdersScreen(
        sheetState = sheetState,
        snackbarHostState = snackbarHostState,
        orderOnlineViewModel = orderOnlineViewModel,
        orderOfflineViewModel = orderOfflineViewModel,
        pageIndex = selectedTab.ordinal,
        refundUrl = refundUrl,
        isRefundFeatureEnabled = isRefundFeatureEnabled,
        isAdditionalOrderDialogDisplayed = isAdditionalOrderDialogDisplayed,
        isAdditionalOrderPreparationLoading = isAdditionalOrderPreparationLoading,
        onNavigateUp = onNavigateUp,
        onNavigateToOrderDetails = onNavigateToOrderDetails,
        onNavigateToAccountListFragment = onNavigateToAccountListFragment,
        onNavigateToWithdrawalOrderDriveFragment = onNavigateToWithdrawalOrderDriveFragment,
        onNavigateToDepartment = onNavigateToDepartment,
        onChangeSlotClick = { orderId, orderType, facilityServiceId, status, beginSlot, creationDate ->
            if (shouldShowConfirmationScreen(status)) {
                // A confirmation status skips the in-place sheet. The status label is resolved
                // with the order type's marketplace flag and passed to the postponement
                // confirmation screen.
                val statusLabel = context.getString(status.getLabelResId(orderType.isMarketPlace()))
                onNavigateOrderPostponeConfirmation(
                    facilityServiceId,
                    orderId,
                    statusLabel,
                    beginSlot,
                    creationDate
                )
            } else {
                // Caches the slot context and selects the slot list sheet type. showSlotSheet is
                // set before show() is called, so SlotListBottomSheet is already composed when the
                // shared sheet state animates open.
                orderBeginSlot = beginSlot
                orderCreationDate = creationDate
                orderStatus = status
                bottomSheetType.value = BottomSheetType.SlotListBottomSheetType
                showSlotSheet = true
                handleChangeSlotClicked(
                    orderOnlineViewModel,
                    coroutineScope,
                    sheetState,
                    slotListViewModel,
                    facilityServiceId,
                    orderId,
                    beginSlot,
                    creationDate
                )
            }
        },
        onShowAlertDialog = onShowAlertDialog,
        onOfflineOrderClick = onOfflineOrderClick,
        onShowLoyaltyCards = { cards ->
            bottomSheetType.value = BottomSheetType.LoyaltyCardListBottomSheetType(cards)
            showSlotSheet = true
        },
        onAdditionalOrderClick = { orderId ->
            orderOnlineViewModel.sendTagClickAdditionalOrder()
            additionalOrderId = orderId
            coroutineScope.launch {
                // The flag is set inside the coroutine, before show() suspends, so the additional
                // order sheet is in composition while it animates in.
                isAdditionalOrderDialogDisplayed = true
                sheetState.show()
            }
        },
        onAdditionalOrderConfirm = {
            additionalOrderId?.let {
                // Does nothing if no order id is stored, for example after the sheet has already
                // been dismissed.
                orderOnlineViewModel.prepareAdditionalOrder(it)
            }
        },
        onDismissAdditionalOrder = {
            coroutineScope.launch {
                // Dismissing hides the sheet first and clears the dialog flag and order id
                // afterwards, so the sheet is not removed halfway through its animation.
                sheetState.hide()
            }.invokeOnCompletion {
                isAdditionalOrderDialogDisplayed = false
                additionalOrderId = null
            }
        },
        onOnlineOrderClick = { facilityId, order: OrdersOnlineItemModel ->
            val orderId = order.orderId
            val orderType = order.orderType
            val canAddProduct = order.canAddProduct
            val canPostponeOrder = order.canPostponeOrder
            val statusLabel =
                context.getString(order.orderStatus.getLabelResId(orderType.isMarketPlace()))
            navigateOrderCancellation(
                canAddProduct,
                canPostponeOrder,
                statusLabel,
                facilityId,
                orderId,
                orderType
            )
        }
    )

    // While showSlotSheet is true, exactly one sheet renders, chosen by bottomSheetType.
    if (showSlotSheet) {
        when (val sheetType = bottomSheetType.value) {
            BottomSheetType.SlotListBottomSheetType -> {
                // The slot list gets an empty current slot id, yield eligibility set to false, no
                // facility service id and a no-op collab delivery click. Selecting a slot is
                // forwarded to the view model. Its OrderUpdated event then closes this sheet
                // through the event handler above.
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
                    onSlotSelected = { slot: Slot ->
                        slotListViewModel.selectSlot(slot)
                    },
                    onRetry = {
                        slotListViewModel.retry(orderBeginSlot, orderCreationDate)
                    },
                    onClose = {
                        coroutineScope.launch {
                            // Closing hides the sheet, then drops it from composition once the
                            // hide has completed.
                            sheetState.hide()
                        }.invokeOnCompletion {
                            showSlotSheet = false
                        }
                    }
                )
            }

            is BottomSheetType.LoyaltyCardListBottomSheetType -> {
                // Shows the cards passed by the receipts page. Both closing and selecting a card
                // hide the sheet before clearing showSlotSheet.
                LoyaltyCardsModalSheet(
                    cards = sheetType.cards,
                    onClose = {
                        coroutineScope.launch {
                            sheetState.hide()
                        }.invokeOnCompletion {
                            showSlotSheet = false
                        }
                    },
                    onCardSelected = { card ->
                        orderOfflineViewModel.sendIntent(OrderOfflineListViewModel.Intent.SelectLoyaltyCard(card))
                        coroutineScope.launch {
                            // The selected card is sent to the offline view model before the sheet
                            // starts hiding, so the selection does not wait for the animation.
                            sheetState.hide()
                        }.invokeOnCompletion {
                            showSlotSheet = false
                        }
                    })
            }
        }
    }
}
