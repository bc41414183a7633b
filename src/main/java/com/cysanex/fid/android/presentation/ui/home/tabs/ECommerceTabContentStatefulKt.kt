/*
 * Renders the home screen's order-status block and its active-service list section.
 * DisplayOrderStatus shows Drive, H1h3 and Clcv orders with the Compose orderStatusStateful block.
 * Every other order type gets the view-based OrderStatusComponent inside an AndroidView. In both
 * cases the order data is bound and its clicks go to HomePageViewModel, the hosting
 * BottomNavActivity and the caller's callbacks. activeServiceSection adds at most one item to a
 * lazy list, chosen by the ServiceState. Every order-history click calls onHomeScreenShown before
 * openOrderHistory. Every additional-order click calls onAdditionalOrderClicked before the
 * backdrop callback.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.cysanex.fid.android.core.constants.OrderStatus
import com.cysanex.fid.android.core.extension.toOrderStatusComponentState
import com.cysanex.fid.android.design.components.widgets.OrderStatusComponent
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.models.HomeOrderModel
import com.cysanex.fid.android.presentation.ui.home.orderStatus.orderStatusStateful
import com.cysanex.fid.android.presentation.ui.home.services.activeServiceComponent
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsHeaderModel
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.ServiceState
import com.cysanex.fid.android.presentation.viewmodels.home.SlotDatesState
import com.cysanex.fid.android.shared.domain.models.order.OrderType
import com.cysanex.fid.android.utils.ContextUtils

/**
 * Picks one of two renderings by comparing order.orderType() with the OrderType values.
 * homeOrderModel is read only in the view-based branch, for the address and the additional-order
 * id.
 */
@Composable
fun DisplayOrderStatus(
    viewModel: HomePageViewModel,
    homeOrderModel: HomeOrderModel,
    order: OrdersOnlineDetailsHeaderModel,
    onOrderWithdrawalClick: (String) -> Unit,
    onExpandAdditionalOrderBackdrop: (idCmd: String) -> Unit,
) {
    // The activity is looked up from this context in both branches. If it is not a
    // BottomNavActivity, the safe cast gives null. Plain let still runs with that null, so the
    // status is still drawn, but the ?. calls that open history or start the maps intent do
    // nothing.
    val context = LocalContext.current

    // Drive, H1h3 and Clcv orders use the compose status block, the others the legacy view
    if (order.orderType() == OrderType.Drive.value ||
        order.orderType() == OrderType.H1h3.value ||
        order.orderType() == OrderType.Clcv.value
    ) {

        (ContextUtils.findActivity(context) as? BottomNavActivity).let { bottomNavActivity ->
            orderStatusStateful(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                header = order,
                onShown = {
                    viewModel.onHomeScreenShown()
                    bottomNavActivity?.openOrderHistory()
                },
                onExpand = {
                    viewModel.onAdditionalOrderClicked()
                    onExpandAdditionalOrderBackdrop(order.orderId())
                },
                content = {
                    AndroidView(
                        factory = { viewContext ->
                            TextView(viewContext)
                        },
                        // The text is set on every update, so a later order's id replaces the old
                        // one.
                        update = { view ->
                            view.text = order.orderId()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp, bottom = 8.dp)
                    )
                }
            )
        }
    } else {
        (ContextUtils.findActivity(context) as? BottomNavActivity).let { bottomNavActivity ->
            AndroidView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                factory = { com ->
                    OrderStatusComponent(com).apply {
                        // Full width and wrap-content height let the view fill the padded width
                        // while its height follows its own content.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                },
                update = { view ->
                    view.apply {
                        // Bind runs on every update, so later changes to the order or
                        // address are pushed to the view.
                        bind(
                            model = OrderStatusComponent.OrderStatusModel(
                                orderNumber = order.orderId(),
                                orderAddress = homeOrderModel.readAddress(),
                                isClcvOrder = order.orderType() == OrderType.Clcv.value || order.orderType() == OrderType.H1h3.value || order.orderType() == OrderType.Lad.value,
                                ongoingOrderStatus = order.orderStatus().toOrderStatusComponentState(),
                                additionOrderStatus = if (order.additionOrder() != null) OrderStatusComponent.AdditionOrderStatus.COMPLETE
                                else {
                                    // An existing additional order always wins. For example,
                                    // additionOrder non-null gives COMPLETE even when
                                    // isAdditionEligible is true. Only when it is null does
                                    // eligibility choose between IS_ELIGIBLE and NONE.
                                    if (order.isAdditionEligible()) OrderStatusComponent.AdditionOrderStatus.IS_ELIGIBLE
                                    else OrderStatusComponent.AdditionOrderStatus.NONE
                                },
                                cancelled = order.orderStatus() is OrderStatus.Cancelled
                            )
                        )
                        // Builds a geo URI with 0,0 coordinates and the address as the q search
                        // term. Uri.encode escapes spaces and commas so the whole address stays
                        // one query value.
                        setOnItineraryClickListener {
                            bottomNavActivity?.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("geo:0,0?q=" + Uri.encode(homeOrderModel.readAddress()))
                                )
                            )
                        }
                        // Same order as the Compose branch's onShown: the view model is notified
                        // first, then order history is opened through the activity.
                        setOnItemClickListener {
                            viewModel.onHomeScreenShown()
                            bottomNavActivity?.openOrderHistory()
                        }
                        // Forwards this order's id so the caller decides how the withdrawal is
                        // handled.
                        setOnWithdrawalClickListener {
                            onOrderWithdrawalClick(order.orderId())
                        }
                        // The view model records the click before the caller expands the backdrop
                        // for homeOrderModel's order id.
                        setOnAdditionalOrderClickListener {
                            viewModel.onAdditionalOrderClicked()
                            onExpandAdditionalOrderBackdrop(homeOrderModel.orderId())
                        }
                    }
                },
            )
        }
    }
}

/**
 * Emits nothing, a loaded item or a loading item, depending on the state. Each of the two items
 * has its own key, so the lazy list treats loading and loaded as separate items instead of reusing
 * one slot.
 */
fun LazyListScope.activeServiceSection(
    homeServiceState: ServiceState,
    onClick: (SlotDatesState) -> Unit,
) {
    when (homeServiceState) {
        // No item is added, so the section takes no space in the list.
        ServiceState.NotSet -> {
        }

        is ServiceState.ServiceSet -> {
            // The fixed key keeps the item's identity stable across recompositions while the state
            // stays ServiceSet.
            item(key = "ActiveService") {
                activeServiceComponent(
                    modifier = Modifier.shadow(
                        elevation = 8.dp,
                    ),
                    activeServiceState = homeServiceState.activeServiceState,
                    onClick = onClick
                )
            }
        }

        ServiceState.UnInitialized -> {
            // A spinner is shown until the service state has been loaded.
            item(key = "ActiveServiceLoading") {
                CircularProgressIndicator(
                    modifier = Modifier.padding(16.dp)
                )
            }
        }
    }
}
