/*
 * Builds the orders section's in-screen navigation: one NavHost whose destinations are the orders
 * list, online and offline order details, cancellation and postponement confirmations, a shared
 * success screen, an offline receipt, a withdrawal screen, an ordered-products list and a refund
 * flow. Each destination reads its arguments back from its type-safe route with toRoute and moves
 * on by navigating to another route object or popping the shared controller. Leaving the section,
 * showing dialogs and snackbars, and sign-in are passed to the caller as lambdas. One
 * OrderOnlineViewModel and two remembered state values are shared across destinations so that
 * coming back to the list shows the right tab.
 */
package com.cysanex.fid.android.presentation.ui.orders.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.cysanex.fid.android.presentation.ui.orders.OrderUpdateSuccessStateful
import com.cysanex.fid.android.presentation.ui.orders.OrdersStateful
import com.cysanex.fid.android.presentation.ui.orders.legacy.WithdrawalOrderDriveScreen
import com.cysanex.fid.android.presentation.ui.orders.offline.OrderOfflineReceiptScreen
import com.cysanex.fid.android.presentation.ui.orders.offline.details.OrderOfflineDetailsStateful
import com.cysanex.fid.android.presentation.ui.orders.offline.model.DownloadReceipt
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrderDetailParam
import com.cysanex.fid.android.presentation.ui.orders.online.AdditionalType
import com.cysanex.fid.android.presentation.ui.orders.online.CancelOrderConfirmationStateful
import com.cysanex.fid.android.presentation.ui.orders.online.OrderOnlineDetailsStateful
import com.cysanex.fid.android.presentation.ui.orders.online.PostponeOrderConfirmationStateful
import com.cysanex.fid.android.presentation.ui.orders.online.compose.OrderedProductsListStateful
import com.cysanex.fid.android.presentation.ui.orders.refund.RefundOrderGraph
import com.cysanex.fid.android.presentation.viewmodels.order.online.ListProductsOrderedViewModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel.OrderOnlineViewModel
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.domain.models.getOrderTypeValue
import com.cysanex.fid.android.shared.util.SerializableNavType
import kotlin.reflect.typeOf

/**
 * The routes argument only picks the start destination; a caller can open the graph directly on a
 * detail route, in which case OrdersList is not on the back stack until navigated to. initialPage
 * is the list's tab only until a destination records a different one in selectedTabState.
 */
@Composable
fun OrdersNavGraph(
    routes: OrdersRoutes = OrdersRoutes.OrdersList,
    initialPage: OrdersTab,
    param: OrderDetailParam? = null,
    refundUrl: String,
    analytics: AnalyticGlobalDispatcher,
    snackbarEventBus: SnackbarEventBus,
    onNavigateUp: () -> Unit,
    onNavigateToAccountListFragment: (String) -> Unit,
    onDisplaySnackBar: () -> Unit,
    onNavigateToAdditionalOrder: () -> Unit,
    onNavigateToDepartment: () -> Unit,
    onShowAlertDialog: (String) -> Unit,
    onShowSlotErrorSnackbar: (String, String) -> Unit,
    redirectToLink: (String) -> Unit,
    startSignIn: () -> Unit
) {
    // Single controller shared by every destination; all navigate and popBackStack calls below act
    // on this one back stack, which lives as long as this composable stays in composition.
    val navController = rememberNavController()

    // Obtained outside the NavHost, so it is not scoped to any back stack entry; the list, offline
    // details and receipt destinations all read or set the selected tab on this same instance.
    val model = hiltViewModel<OrderOnlineViewModel>()
    // Null until a destination records a tab; it survives moving between destinations because it
    // is remembered at graph level, not inside a destination.
    var selectedTabState by remember { mutableStateOf<OrdersTab?>(null) }
    // Guard for the one-time jump to the offline details screen; it stays true for the life of the
    // graph, so the jump never repeats.
    var refreshNeeded by remember { mutableStateOf(false) }

    NavHost(
        navController = navController,
        startDestination = routes
    ) {
        // The list leaves composition when another destination is shown and recomposes on return,
        // which restarts the effect below and re-reads selectedTabState.
        composable<OrdersRoutes.OrdersList> {
            // Falls back to initialPage only while no tab has been recorded; for example, after
            // opening an online order from the second tab and going back, the remembered tab wins.
            val tabToDisplay = selectedTabState ?: initialPage

            // Opens the given offline order once when the graph is shown with a parameter
            LaunchedEffect(param) {
                // Without the refreshNeeded check, each return to the list would restart the
                // effect with the same non-null param and push the offline details again, trapping
                // the user.
                if (param != null && !refreshNeeded) {
                    // The flag and both tab values are set before navigating so that popping back
                    // from the details lands on the RECEIPT tab.
                    refreshNeeded = true
                    selectedTabState = OrdersTab.RECEIPT
                    model.setSelectedTab(OrdersTab.RECEIPT)
                    navController.navigate(OrdersRoutes.OrderOfflineDetails(param))
                }
            }
            // Callbacks that open order details copy model.selectedTab.value into selectedTabState
            // first, keeping the current tab on return; the success callback ignores its first
            // argument.
            OrdersStateful(
                orderOnlineViewModel = model,
                initialPage = tabToDisplay,
                refundUrl = refundUrl,
                onNavigateUp = onNavigateUp,
                onNavigateToOrderDetails = { orderId, orderType ->
                    selectedTabState = model.selectedTab.value
                    navController.navigate(OrdersRoutes.OrderOnlineDetails(orderId, orderType.getOrderTypeValue()))
                },
                onNavigateToAccountListFragment = onNavigateToAccountListFragment,
                onNavigateToAdditionalOrder = onNavigateToAdditionalOrder,
                onNavigateToWithdrawalOrderDriveFragment = { navController.navigate(OrdersRoutes.WithdrawalOrderDrive(it)) },
                onNavigateToDepartment = onNavigateToDepartment,
                onNavigateToOrderSuccess = { _, title, description, orderStatus, isOnlineOrder ->
                    navController.navigate(
                        OrdersRoutes.OrderUpdateSuccess(
                            title = title,
                            description = description,
                            orderStatus = orderStatus,
                            isOnlineOrder = isOnlineOrder
                        )
                    )
                },
                onShowAlertDialog = onShowAlertDialog,
                onShowSlotErrorSnackbar = onShowSlotErrorSnackbar,
                onOfflineOrderClick = { orderDetailParam ->
                    selectedTabState = model.selectedTab.value
                    navController.navigate(OrdersRoutes.OrderOfflineDetails(orderDetailParam))
                },
                onNavigateOrderPostponeConfirmation = { facilityId, orderId, orderStatus, orderBeginSlot, orderCreationDate ->
                    navController.navigate(
                        OrdersRoutes.OrderPostPone(
                            facilityId = facilityId,
                            orderStatus = orderStatus,
                            orderId = orderId,
                            orderBeginSlot = orderBeginSlot,
                            orderCreationDate = orderCreationDate
                        )
                    )
                },
                navigateOrderCancellation = { canPartial, canPostpone, orderStatus, facilityId, orderId, orderType ->
                    navController.navigate(
                        OrdersRoutes.OrderCancellation(
                            canAddProduct = canPartial,
                            canPostponeOrder = canPostpone,
                            facilityId = facilityId,
                            orderStatus = orderStatus,
                            orderId = orderId,
                            orderType = orderType.getOrderTypeValue()
                        )
                    )
                }
            )
        }

        // Reachable from both the list and online details; orderStatus is carried only so it can
        // be forwarded to the success screen, since the confirmation screen itself does not
        // receive it.
        composable<OrdersRoutes.OrderCancellation> {
            // Route fields are matched by name, so the list's callback order (status before
            // facility) and the details' order (facility before status) both map correctly.
            val args = it.toRoute<OrdersRoutes.OrderCancellation>()
            CancelOrderConfirmationStateful(
                canAddProduct = args.canAddProduct,
                canPostponeOrder = args.canPostponeOrder,
                facilityId = args.facilityId,
                orderId = args.orderId,
                orderType = args.orderType,
                onUpdated = { title,description, isOnlineOrder ->
                    navController.navigate(
                        OrdersRoutes.OrderUpdateSuccess(
                            title = title,
                            description = description,
                            orderStatus = args.orderStatus,
                            isOnlineOrder = isOnlineOrder
                    ))
                },
                displaySnackBar = onDisplaySnackBar,
                onNavigateToAdditionalOrder = onNavigateToAdditionalOrder,
                showSnackBarError = onShowSlotErrorSnackbar,
                onBack = { navController.popBackStack() }
            )
        }

        // Reachable from the list and from online details, each passing the same five fields by
        // name.
        composable<OrdersRoutes.OrderPostPone> {
            val postposeArgs = it.toRoute<OrdersRoutes.OrderPostPone>()
            PostponeOrderConfirmationStateful(
                facilityServiceId = postposeArgs.facilityId,
                orderStatus = postposeArgs.orderStatus,
                orderId = postposeArgs.orderId,
                orderBeginSlot = postposeArgs.orderBeginSlot,
                orderCreationDate = postposeArgs.orderCreationDate,
                onNavigateToSuccessScreen = { title, description ->
                    navController.navigate(
                        OrdersRoutes.OrderUpdateSuccess(
                            title = title,
                            description = description,
                            orderStatus = postposeArgs.orderStatus,
                            isOnlineOrder = false
                        ))},
                onShowSlotErrorSnackbar = onShowSlotErrorSnackbar,
                onBack = { navController.popBackStack() }
            )
        }

        // Shared end point for cancellation, postponement and the list's own success callback.
        composable<OrdersRoutes.OrderUpdateSuccess> {
            val successArgs = it.toRoute<OrdersRoutes.OrderUpdateSuccess>()
            // Popping to OrdersList non-inclusively removes every screen stacked above the list,
            // such as the details and confirmation screens; if the list is not on the back stack,
            // nothing is popped.
            OrderUpdateSuccessStateful(
                title = successArgs.title,
                orderStatus = successArgs.orderStatus,
                description = successArgs.description,
                onBackToOrders = { navController.popBackStack<OrdersRoutes.OrdersList>(inclusive = false) }
            )
        }

        // orderId and orderType from this route are reused for cancellation, so the details
        // screen's cancel callback only supplies permission flags, facility and status.
        composable<OrdersRoutes.OrderOnlineDetails> {
            val orderOnlineargs = it.toRoute<OrdersRoutes.OrderOnlineDetails>()
            OrderOnlineDetailsStateful(
                orderId = orderOnlineargs.orderId,
                redirectToLink = redirectToLink,
                navigateToRefund = { navController.navigate(OrdersRoutes.RefundOrder(it)) },
                navigateToWithdrawalOrder = { navController.navigate(OrdersRoutes.WithdrawalOrderDrive(it)) },
                onNavigateOrderPostponeConfirmation = { orderId, facilityId, orderBeginSlot, orderCreationDate, orderStatus ->
                    navController.navigate(
                        OrdersRoutes.OrderPostPone(
                            facilityId = facilityId,
                            orderStatus = orderStatus,
                            orderId = orderId,
                            orderBeginSlot = orderBeginSlot,
                            orderCreationDate = orderCreationDate
                        )
                    )
                },
                navigateToCMD = onNavigateToAdditionalOrder,
                onCancelOrder = { canPartial, canPostpone, facilityId, orderStatus ->
                    navController.navigate(
                        OrdersRoutes.OrderCancellation(
                            canPostponeOrder = canPostpone,
                            canAddProduct = canPartial,
                            facilityId = facilityId,
                            orderId = orderOnlineargs.orderId,
                            orderType = orderOnlineargs.orderType,
                            orderStatus = orderStatus
                        )
                    )
                },
                onProductClicked = { missingType, orderId ->
                    navController.navigate(
                        OrdersRoutes.OrderedProductsList(
                            orderId,
                            missingType.name
                        )
                    )
                },
                navigateToOrderAgain = { onNavigateToAccountListFragment(orderOnlineargs.orderId) },
                onDisplaySnackBar = onDisplaySnackBar,
                onNavigateConfirmCancelOrder = { title, description, orderStatus ->
                    navController.navigate(
                        OrdersRoutes.OrderUpdateSuccess(
                            title = title,
                            description = description,
                            orderStatus = orderStatus,
                            isOnlineOrder = true
                        )
                    )
                },
                goBack = {
                    navController.popBackStack()
                },
                startSignIn = { startSignIn() }
            )
        }

        // Type-safe routes only encode built-in types by default; this entry tells navigation how
        // to serialize the custom OrderDetailParam field, and it must be passed to the destination
        // that declares that field.
        val orderDetailParamTypeMap = mapOf(
            typeOf<OrderDetailParam>() to SerializableNavType(OrderDetailParam.serializer())
        )
        // The list's LaunchedEffect and its offline-order callback both navigate here, so either
        // path relies on this type map.
        composable<OrdersRoutes.OrderOfflineDetails>(typeMap = orderDetailParamTypeMap) { backStackEntry ->
            val route = backStackEntry.toRoute<OrdersRoutes.OrderOfflineDetails>()
            // The same parameter object is forwarded unchanged to the receipt route when a receipt
            // is opened.
            val orderDetailParam = route.orderDetailParam
            OrderOfflineDetailsStateful(
                orderDetailParam = orderDetailParam,
                onNavigateUp = {
                    selectedTabState = OrdersTab.RECEIPT
                    model.setSelectedTab(OrdersTab.RECEIPT)
                    navController.popBackStack()
                },
                onNavigateToReceipt = { uriString, receipt ->
                    navController.navigate(OrdersRoutes.OrderOfflineReceipt(route.orderDetailParam, uriString, receipt))
                }
            )
        }

        // The receipt route carries two custom types, so both need serializers; missing either one
        // would leave that field unencodable.
        val receiptTypeMap = mapOf(
            typeOf<OrderDetailParam>() to SerializableNavType(OrderDetailParam.serializer()),
            typeOf<DownloadReceipt>() to SerializableNavType(DownloadReceipt.serializer())
        )
        // Navigating up from the receipt, like from the offline details, forces the RECEIPT tab in
        // both the remembered state and the view model before popping.
        composable<OrdersRoutes.OrderOfflineReceipt>(typeMap = receiptTypeMap) { backStackEntry ->
            val route = backStackEntry.toRoute<OrdersRoutes.OrderOfflineReceipt>()
            OrderOfflineReceiptScreen(
                orderDetails = route.orderDetails,
                receipt = route.receipt,
                filePath = route.filePath,
                onNavigateUp = {
                    selectedTabState = OrdersTab.RECEIPT
                    model.setSelectedTab(OrdersTab.RECEIPT)
                    navController.popBackStack()
                }
            )
        }

        // Reachable from the list and from online details, both passing only the order id.
        composable<OrdersRoutes.WithdrawalOrderDrive> {
            val orderId = it.toRoute<OrdersRoutes.WithdrawalOrderDrive>().orderId
            WithdrawalOrderDriveScreen(
                orderId = orderId,
                analytics = analytics,
                onNavigateUp = { navController.popBackStack() }
            )
        }

        // The product-list type travels as the enum's name string because the route holds a plain
        // String.
        composable<OrdersRoutes.OrderedProductsList> {
            val args = it.toRoute<OrdersRoutes.OrderedProductsList>()
            // Maps the name back to the enum; for example, "ADDITIONAL_ORDER" gives
            // ADDITIONAL_ORDER, while any name other than the two listed, including "ORDER", falls
            // back to ORDER.
            val type = when(args.type) {
                "MISSING_REPLACEMENT_PRODUCTS" -> AdditionalType.MISSING_REPLACEMENT_PRODUCTS
                "ADDITIONAL_ORDER" -> AdditionalType.ADDITIONAL_ORDER
                else -> AdditionalType.ORDER
            }

            // This view model is requested inside the destination, so it belongs to this back
            // stack entry and is cleared when the entry is popped, unlike the graph-level model.
            OrderedProductsListStateful(
                viewModel = hiltViewModel<ListProductsOrderedViewModel>(),
                orderId = args.orderId,
                type = type,
                navigateUp = { navController.popBackStack() },
                onOrderAgainClicked = { onNavigateToAccountListFragment(args.orderId) }
            )
        }

        // Hands off to a separate refund graph; its onBack pops this entry from the orders back
        // stack, returning to the details screen that opened it.
        composable<OrdersRoutes.RefundOrder> {
            val refund = it.toRoute<OrdersRoutes.RefundOrder>()
            val refundOrderId = refund.orderId
            RefundOrderGraph(orderId = refundOrderId, snackbarEventBus = snackbarEventBus, onBack = { navController.popBackStack() })
        }

    }
}
