/*
 * Shows the list of online orders. The stateful entry point collects the view model's view state
 * and chooses a loading, error, empty or list layout from its order list state. It holds the
 * external-link dialog and the cancel-confirmation dialog in remembered state and passes them
 * down, so the stateless screen only reads them and reports clicks back through callbacks. Most of
 * those callbacks call one of the view model's sendTag methods and then either navigate through
 * the host's lambdas or open a dialog. Before the list is drawn, each order's header date label is
 * rewritten from its slot fields and order type, and the list asks the view model for the next
 * page when its last order is composed.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.ConfirmationDialogComponent
import com.cysanex.fid.android.design.components.compose.DialogData
import com.cysanex.fid.android.design.components.compose.ErrorMessageFullScreen
import com.cysanex.fid.android.design.components.compose.NotificationConfig
import com.cysanex.fid.android.design.components.compose.NotificationStaticBannerComponent
import com.cysanex.fid.android.design.components.compose.NotificationVariant
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.presentation.ui.orders.online.compose.OrdersOnlineItem
import com.cysanex.fid.android.presentation.viewmodels.order.refont.model.OrderOnlineListState
import com.cysanex.fid.android.presentation.viewmodels.order.refont.model.OrderOnlineViewState
import com.cysanex.fid.android.presentation.viewmodels.order.refont.model.OrdersOnlineItemModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.CancelDialogModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.ExitDialogModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.view.OrderHeaderModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components.OrderOnlineEmptyComponent
import com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components.OrderOnlineItemModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components.OrderOnlineLoadingScreen
import com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components.OrderServiceCustomerComponent
import com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components.SelfCareType
import com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel.OrderOnlineViewModel
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.shared.util.events.SingleEventCoroutineLauncher
import com.cysanex.fid.android.shared_core.extension.formatSlotDate
import com.cysanex.fid.android.shared_core.extension.formatSlotPickup
import com.cysanex.fid.android.shared_core.util.DateUtil

/**
 * Sample orders used only by OrderOnlineScreenPreview; only the first sets orderType, and the
 * others take the constructor's default. Their hard-coded dateTime strings are overwritten as soon
 * as the preview composes, because ComputeItemDateTime writes a label into every header.
 */
private val orderItems: List<OrdersOnlineItemModel> =
    listOf(
        OrdersOnlineItemModel(
            orderType = OrderType.Marketplace,
            basketType = BasketType.BASKET_V4_ADDITIONAL_ORDER,
            orderOnlineItemModel = OrderOnlineItemModel(
                orderHeaderModel = OrderHeaderModel(
                    icon = R.drawable.ic_order_error,
                    title = R.string.order_type_drive,
                    orderNumber = "N° 69006004",
                    dateTime = "lun. 11 juil. 15h00 - 15h30"
                ),
                listSafeCares = listOf(
                    SelfCareType.RE_ORDER,
                    SelfCareType.ASK_REFUND
                ),
                totalOrder = "125,00€",
                orderStatus = OrderStatus.Delivered
            ),
            sellerName = "Example Store"
        ),
        OrdersOnlineItemModel(
            basketType = BasketType.BASKET_V4_ADDITIONAL_ORDER,
            orderOnlineItemModel = OrderOnlineItemModel(
                orderHeaderModel = OrderHeaderModel(
                    icon = R.drawable.ic_order_error,
                    title = R.string.order_type_drive,
                    orderNumber = "N° 69006009",
                    dateTime = "lun. 12 juil. 16h00 - 17h30"
                ),
                listSafeCares = listOf(
                    SelfCareType.RE_ORDER,
                    SelfCareType.ASK_REFUND
                ),
                totalOrder = "145,00€",
                orderStatus = OrderStatus.Delivered
            ),
            sellerName = "Example Store"
        ),
        OrdersOnlineItemModel(
            basketType = BasketType.BASKET_V4_ADDITIONAL_ORDER,
            orderOnlineItemModel = OrderOnlineItemModel(
                orderHeaderModel = OrderHeaderModel(
                    icon = R.drawable.ic_drive,
                    title = R.string.order_type_drive,
                    orderNumber = "N° 69006010",
                    dateTime = "lun. 12 juil. 16h00 - 17h30",
                ),
                listSafeCares = listOf(
                    SelfCareType.RE_ORDER,
                    SelfCareType.ASK_REFUND,
                    SelfCareType.ADD_FORGOTTEN_PRODUCTS,
                ),
                totalOrder = "145,00€",
                orderStatus = OrderStatus.Delivered
            ),
            sellerName = "Example Store"
        ),
    )

/**
 * Stateful screen. It owns the view model subscription, the pull-to-refresh state and both dialog
 * states, and it turns the stateless screen's click callbacks into view model calls, host
 * navigation or dialog changes. The host supplies every navigation target, and refundUrl is passed
 * unchanged into onNavigateRefund.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrderOnlineStateful(
    viewModel: OrderOnlineViewModel,
    refundUrl: String,
    onDisplayOrder: (String, OrderType) -> Unit,
    onNavigateToAccountListFragment: (String) -> Unit,
    onNavigateToServiceSlot: (
        orderId: String,
        orderType: OrderType,
        facilityId: String,
        orderStatus: OrderStatus,
        orderBeginDate: String,
        orderCreationDate: String,
    ) -> Unit,
    onNavigateToAdditionalOrder: (String) -> Unit,
    onNavigateToWithdrawalOrderDriveFragment: (String) -> Unit,
    onNavigateToDepartment: () -> Unit,
    onNavigateRefund: (orderId: String, orderType: OrderType, refundUrl: String) -> Unit,
    onCancelOrderClicked: (facilityId: String, order: OrdersOnlineItemModel) -> Unit,
) {
    // Every new view state recomposes this function, so the branch chosen below always follows the
    // latest orderOnlineState.
    val state by viewModel.viewState.collectAsState()

    // Pending external-link confirmation, where null means no dialog is shown. Any callback that
    // assigns it opens the dialog in OrderOnlineScreen. It is reset to null on dismissal or after
    // the link is opened, and it is held with remember, so it does not survive activity
    // recreation.
    val webViewUrl = remember { mutableStateOf<ExitDialogModel?>(null) }

    // Pending cancel-order confirmation, where null hides the dialog. It is reset both when the
    // user dismisses the dialog and when they confirm, before cancelOrder runs.
    var showDialogData by remember { mutableStateOf<CancelDialogModel?>(null) }

    // Read during composition because a CompositionLocal cannot be read from inside the click
    // lambdas that use it later.
    val uriHandler = LocalUriHandler.current

    // The indicator's spinning state comes from the view model's isRefreshing flag, so it stays
    // visible until the view model clears that flag after refreshOnlineOrders. The state is
    // created in every branch, but only the Success branch attaches it to a layout.
    val pullRefreshState = rememberPullRefreshState(
        state.isRefreshing,
        onRefresh = {
            viewModel.refreshOnlineOrders()
        })

    // Sends the screen view once the orders are loaded
    SingleEventCoroutineLauncher(
        state.orderOnlineState,
        { state.orderOnlineState is OrderOnlineListState.Success },
        {
            // Screen-view tag, reached only once orderOnlineState is Success, as the condition
            // above checks.
            viewModel.sendScreenView()
            true
        }
    )

    // Only Success composes OrderOnlineScreen, so dialogs, pull-to-refresh and paging exist only
    // while orders are listed. Uninitialized, Error and Empty each replace the whole screen.
    when (state.orderOnlineState) {
        is OrderOnlineListState.Uninitialized -> OrderOnlineLoadingScreen()
        is OrderOnlineListState.Error -> {
            // Keyed on the error state, so the tag is sent once per error, not on each
            // recomposition of this branch.
            LaunchedEffect(state.orderOnlineState) {
                viewModel.sendTagScreenViewError()
            }
            // Retry goes through the same refreshOnlineOrders call as pull-to-refresh, followed by
            // the retry tags.
            ErrorMessageFullScreen(
                modifier = Modifier,
                iconId = R.drawable.ic_order_error,
                message = stringResource(R.string.order_txt_error_title),
                onRetry = {
                    viewModel.refreshOnlineOrders()
                    viewModel.sendRetryTags()
                }
            )
        }

        is OrderOnlineListState.Empty -> OrderOnlineEmptyComponent {
            // The empty state's action leaves this screen through the host's department
            // navigation.
            onNavigateToDepartment()
        }

        is OrderOnlineListState.Success -> {
            // Links never open directly. Each link-related callback stores an ExitDialogModel in
            // webViewUrl, and the URL is handed to the system only when the user confirms in
            // onClickSeeOnDialogUrl. The customer-service link also supplies its own message and
            // confirmation text resources.
            OrderOnlineScreen(
                state = state,
                showDialogUrl = webViewUrl.value,
                showDialogData = showDialogData,
                pullRefreshState = pullRefreshState,
                onLoadMore = { viewModel.loadMore() },
                onDismissDialogUrl = {
                    webViewUrl.value = null
                },
                onDismissDialogCancel = { showDialogData = null },
                onNavigateToWebView = { url ->
                    webViewUrl.value = ExitDialogModel(
                        url = url,
                    )
                },
                onClickCustomerService = {
                    webViewUrl.value = ExitDialogModel(
                        message = R.string.customer_dialog_text,
                        confirmationText = R.string.general_see,
                        url = "https://www.retailer.example/services/nous-contacter"
                    )
                },
                onMakeReOrderClick = {
                    viewModel.sendTagOnMakeReOrderClick()
                    onNavigateToAccountListFragment(it)
                },
                onClickSeeOnDialogUrl = {
                    viewModel.sendTagExitApp()
                    webViewUrl.value?.let { dialog ->
                        try {
                            // Opens the URL held by the dialog being confirmed, not one captured
                            // when the dialog was created elsewhere.
                            uriHandler.openUri(dialog.url)
                        } catch (e: IllegalArgumentException) {
                            dialog.url
                        }
                        // Runs whether or not openUri threw IllegalArgumentException, because the
                        // catch does not return, so the dialog always closes after a confirm.
                        webViewUrl.value = null
                    }
                },
                onReturnProductClick = { orderType ->
                    viewModel.sendTagClickCancelOrder(orderType)
                    webViewUrl.value = ExitDialogModel(
                        url = "https://www.retailer.example/services/nous-contacter/formulaire/non-alimentaire"
                    )
                },
                onNavigateToAdditionalOrder = { onNavigateToAdditionalOrder(it) },
                onAddForgottenItemsClick = {
                    viewModel.sendTagClickDownloadDrawTicket()
                    onNavigateToWithdrawalOrderDriveFragment(it)
                },
                onClickFollowCommand = {
                    viewModel.sendTagFollowCommand()
                    webViewUrl.value = ExitDialogModel(
                        url = it,
                    )
                },
                onClickRequestRefund = { orderId, orderType ->
                    viewModel.sendTagClickAskRefund()
                    onNavigateRefund(orderId, orderType, refundUrl)
                },
                onClickCancelOrder = { facilityId, order ->
                    viewModel.sendTagClickCancelOrder(order.orderType)
                    onCancelOrderClicked(facilityId, order)
                },
                onCancelConfirmation = { orderId, orderType ->
                    showDialogData = null
                    viewModel.cancelOrder(orderId, orderType)
                },
                onClickOnlineOrder = { orderId, orderType, facilityId, orderStatus, orderBeginDate, orderCreationDate ->
                    onNavigateToServiceSlot(
                        orderId, orderType, facilityId, orderStatus, orderBeginDate, orderCreationDate
                    )
                },
                onClickOrdersOnlineItem = { orderId, orderType ->
                    viewModel.sendTagOnOrderDetailClick()
                    if (orderType == OrderType.R2h) {
                        // R2h orders have no in-app detail here: their click opens the
                        // external-link confirmation for the account purchases page instead.
                        webViewUrl.value = ExitDialogModel(
                            url = "https://www.retailer.example/mon-compte/mes-achats/en-ligne/"
                        )
                    } else {
                        // Every other order type goes to the host's order display with its id and
                        // type.
                        onDisplayOrder(orderId, orderType)
                    }
                }
            )
        }
    }
}

/**
 * Preview of the empty state with a no-op action.
 */
@Preview(showBackground = true)
@Composable
private fun OrderOnlineEmptyScreenPreview() {
    OneAppThemeM3 {
        OrderOnlineEmptyComponent {}
    }
}

/**
 * Preview of the initial loading state.
 */
@Preview(showBackground = true)
@Composable
private fun OrderOnlineLoadingScreenPreview() {
    OneAppThemeM3 {
        OrderOnlineLoadingScreen()
    }
}

/**
 * Stateless list screen. It draws the orders from state, the pull-to-refresh indicator and
 * whichever of the two dialogs is non-null, and it raises every user action through the given
 * callbacks. It reads no view model itself, so previews can drive it with fixed data.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun OrderOnlineScreen(
    modifier: Modifier = Modifier,
    state: OrderOnlineViewState,
    showDialogUrl: ExitDialogModel?,
    showDialogData: CancelDialogModel?,
    pullRefreshState: PullRefreshState,
    onLoadMore: () -> Unit,
    onDismissDialogUrl: () -> Unit,
    onDismissDialogCancel: () -> Unit,
    onNavigateToWebView: (url: String) -> Unit,
    onClickCustomerService: () -> Unit,
    onMakeReOrderClick: (orderId: String) -> Unit,
    onClickSeeOnDialogUrl: () -> Unit,
    onReturnProductClick: (orderType: OrderType) -> Unit,
    onNavigateToAdditionalOrder: (orderId: String) -> Unit,
    onAddForgottenItemsClick: (orderId: String) -> Unit,
    onClickFollowCommand: (url: String) -> Unit,
    onClickRequestRefund: (orderId: String, orderType: OrderType) -> Unit,
    onClickCancelOrder: (facilityId: String, order: OrdersOnlineItemModel) -> Unit,
    onCancelConfirmation: (orderId: String, orderType: OrderType) -> Unit,
    onClickOnlineOrder: (
        orderId: String,
        orderType: OrderType,
        facilityId: String,
        orderStatus: OrderStatus,
        orderBeginDate: String,
        orderCreationDate: String,
    ) -> Unit,
    onClickOrdersOnlineItem: (orderId: String, orderType: OrderType) -> Unit,
) {

    // Falls back to an empty list if the state is not Success, so the code below never reads
    // orders from another state.
    val onlineOrders =
        (state.orderOnlineState as? OrderOnlineListState.Success)?.orders ?: emptyList()
    // Runs before the list on every recomposition and writes the date label into each order's
    // header model in place, so OrdersOnlineItem finds the label already set when it reads the
    // header.
    ComputeItemDateTime(onlineOrders)
    // The pullRefresh modifier sits on the Box so drags over the list drive pullRefreshState. The
    // indicator and dialogs are later children of the same Box and draw on top of the list.
    Box(modifier = modifier.pullRefresh(pullRefreshState)) {
        // The list order is fixed: info banner, first order, customer-service card, remaining
        // orders, then the load-more spinner.
        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // A fixed key keeps the banner's saved state tied to this item when orders are added
            // or removed below it.
            item(key = "NotificationStaticBannerComponent") {
                // rememberSaveable inside a lazy item keeps the dismissal when the banner scrolls
                // out of view and back, and across recreation. Despite its name, this flag only
                // controls whether the banner is shown.
                val showDialog = rememberSaveable { mutableStateOf(true) }

                if (showDialog.value) {
                    NotificationStaticBannerComponent(
                        modifier = Modifier.fillMaxWidth(),
                        config = NotificationConfig(
                            title = stringResource(id = R.string.order_digital_item_card_info_title),
                            textContent = stringResource(id = R.string.order_digital_item_card_info_content),
                            isCloseable = true,
                            textAction = stringResource(id = R.string.order_digital_item_card_info_action),
                            onActionClicked = {
                                onNavigateToWebView("https://www.retailer.example/mon-compte/mes-achats/en-ligne/")
                            },
                            onDismissClicked = { showDialog.value = false }
                        ),
                        variant = NotificationVariant.Info(),
                    )
                }
            }

            // The first order is its own item so the customer-service card can sit between it and
            // the rest. With no orders, this item composes nothing.
            item(key = "OrdersOnlineFirstItem") {
                onlineOrders.firstOrNull()?.let { items ->
                    OrdersOnlineItem(
                        items,
                        onMakeReOrderClick,
                        onReturnProductClick,
                        onNavigateToAdditionalOrder,
                        onAddForgottenItemsClick,
                        onClickFollowCommand,
                        onClickRequestRefund,
                        onClickCancelOrder,
                        onClickOnlineOrder,
                        onClickOrdersOnlineItem,
                    )
                }
            }

            item(key = "ServiceCustomer") {
                OrderServiceCustomerComponent(onClick = onClickCustomerService)
            }

            // The sub-list starts at position 1, so each index here is one less than the order's
            // position in onlineOrders, and these items have no key, so they are tracked by
            // position.
            itemsIndexed(onlineOrders.subList(1, onlineOrders.size)) { index, event ->
                OrdersOnlineItem(
                    event,
                    onMakeReOrderClick,
                    onReturnProductClick,
                    onNavigateToAdditionalOrder,
                    onAddForgottenItemsClick,
                    onClickFollowCommand,
                    onClickRequestRefund,
                    onClickCancelOrder,
                    onClickOnlineOrder,
                    onClickOrdersOnlineItem,
                )
                // Load the next page once the last order is displayed, while the server has one
                if (index + 1 == onlineOrders.lastIndex && state.hasNextPage && !state.isLoadingMore) {
                    // The check above uses index + 1 to map back to onlineOrders: with 5 orders
                    // the sub-list holds indices 0..3, and index 3 gives 3 + 1 == lastIndex 4.
                    // Keying on the size fires the load once per page; when 5 more orders arrive,
                    // size 10 is a new key and the new last item triggers again. isLoadingMore
                    // removes this branch while a load runs.
                    LaunchedEffect(onlineOrders.size) {
                        onLoadMore()
                    }
                }
            }

            // A trailing spinner item appears only while the view model reports a next-page load.
            if (state.isLoadingMore) {
                item(key = "MoreIndicatorLoading") {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(46.dp)
                            .padding(6.dp),
                        color = Color.Black,
                    )
                }
            }
        }

        // Drawn after the LazyColumn so it sits above the list, centred at the top.
        PullRefreshIndicator(
            state.isRefreshing,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter)
        )

        // External-link confirmation. Its title, message and confirmation text are string resource
        // ids taken from the ExitDialogModel, so each caller that builds the model decides the
        // wording.
        showDialogUrl?.let { dialogData ->
            OneAppThemeM3 {
                // Confirming hands off to onClickSeeOnDialogUrl, which opens the link and clears
                // the dialog; cancelling only clears it.
                ConfirmationDialogComponent(
                    data = DialogData.ConfirmationDialogData(
                        title = stringResource(id = dialogData.title),
                        message = stringResource(id = dialogData.message),
                        confirmationText = stringResource(id = dialogData.confirmationText),
                        cancellationText = stringResource(R.string.general_cancel),
                        onConfirmationClick = onClickSeeOnDialogUrl,
                        onCancellationClick = onDismissDialogUrl
                    )
                )
            }
        }
        // Cancel-order confirmation. On confirm it passes the orderID and orderType stored in the
        // model to onCancelConfirmation, which hides the dialog before asking the view model to
        // cancel.
        showDialogData?.let { dialogData ->
            ConfirmationDialogComponent(
                DialogData.ConfirmationDialogData(
                    title = stringResource(id = R.string.general_information),
                    message = stringResource(id = R.string.cancel_validate_order_message),
                    confirmationText = stringResource(
                        id = R.string.yes
                    ),
                    cancellationText = stringResource(
                        id = R.string.general_cancel
                    ),
                    onConfirmationClick = {
                        onCancelConfirmation(
                            dialogData.orderID,
                            dialogData.orderType
                        )
                    },
                    onCancellationClick = onDismissDialogCancel
                )
            )
        }
    }
}

/**
 * Preview of the list with the sample orders, both dialogs hidden, refreshing fixed at false and
 * every callback a no-op.
 */
@OptIn(ExperimentalMaterialApi::class)
@Preview(showBackground = true)
@Composable
private fun OrderOnlineScreenPreview() {
    val state =
        OrderOnlineViewState(orderOnlineState = OrderOnlineListState.Success(orderItems))

    // Never reassigned, so the preview's pull-refresh indicator stays idle.
    val refreshing by remember { mutableStateOf(false) }

    val pullRefreshState = rememberPullRefreshState(refreshing, onRefresh = {})

    OneAppThemeM3 {
        Surface {
            OrderOnlineScreen(
                state = state,
                showDialogUrl = null,
                showDialogData = null,
                pullRefreshState = pullRefreshState,
                onLoadMore = {},
                onDismissDialogUrl = {},
                onDismissDialogCancel = {},
                onNavigateToWebView = {},
                onClickCustomerService = {},
                onMakeReOrderClick = {},
                onClickSeeOnDialogUrl = {},
                onReturnProductClick = {},
                onNavigateToAdditionalOrder = {},
                onAddForgottenItemsClick = {},
                onClickFollowCommand = {},
                onClickRequestRefund = { _, _ -> },
                onClickCancelOrder = { _, _ -> },
                onCancelConfirmation = { _, _ -> },
                onClickOnlineOrder = { _, _, _, _, _, _ -> },
                onClickOrdersOnlineItem = { _, _ -> }
            )
        }
    }
}

// Use this helper function to compute the correct order item date time labels
@Composable
private fun ComputeItemDateTime(orderItemList: List<OrdersOnlineItemModel>) {
    // Each model's header is mutated in place. Nothing is returned, so callers depend on this side
    // effect before reading dateTime.
    orderItemList.forEach {
        // Orders with an Unknown status skip formatting and get a blank, hidden label in the else
        // branch.
        if (it.orderStatus != OrderStatus.Unknown) {
            when (it.orderType) {
                // An express pickup shows only its start slot, formatted by formatSlotPickup and
                // inserted into the pickup string resource.
                OrderType.DriveExpressPickup -> {
                    val pickupString = stringResource(
                        R.string.order_online_pickup_express_slot,
                        it.orderBeginSlot.formatSlotPickup()
                    )
                    it.orderOnlineItemModel.orderHeaderModel.dateTime = pickupString
                }

                // A Lad order shows both slot ends, each converted by
                // DateUtil.stringToDateFormatSlash and inserted into the delivery string resource.
                OrderType.Lad -> {
                    val deliveryString = stringResource(
                        R.string.order_online_delivery_nal,
                        DateUtil.stringToDateFormatSlash(it.orderBeginSlot),
                        DateUtil.stringToDateFormatSlash(it.orderEndSlot)
                    )
                    it.orderOnlineItemModel.orderHeaderModel.dateTime = deliveryString
                }

                else -> {
                    // Every other type uses formatSlotDate with the begin slot as receiver and the
                    // end slot as argument.
                    it.orderOnlineItemModel.orderHeaderModel.dateTime =
                        it.orderBeginSlot.formatSlotDate(
                            it.orderEndSlot
                        )
                }
            }
        } else {
            // Only this branch writes hasDateTime; the branches above leave it at whatever value
            // the model already had.
            it.orderOnlineItemModel.orderHeaderModel.dateTime = ""
            it.orderOnlineItemModel.orderHeaderModel.hasDateTime = false
        }
    }
}
