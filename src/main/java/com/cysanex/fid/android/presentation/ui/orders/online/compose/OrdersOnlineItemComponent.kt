/*
 * Adapts one online order for display by handing its nested item model to
 * OrdersOnlineItemComponent. Each self-care action picked in the component becomes a call to the
 * matching callback, with the order fields that callback needs taken from orderModel. A click on
 * the item itself goes to onDisplayOrder with the order id and type.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.presentation.viewmodels.order.refont.model.OrdersOnlineItemModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components.OrdersOnlineItemComponent
import com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components.SelfCareType
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType

@Composable
fun OrdersOnlineItem(
    orderModel: OrdersOnlineItemModel,
    onAlOrderAgain: (String) -> Unit,
    onNalCancel: (OrderType) -> Unit,
    onAlAdditionalOrder: (String) -> Unit,
    onAlWithdrawalVoucher: (String) -> Unit,
    onNalFollowCommand: (String) -> Unit,
    onAlAskRefund: (String, OrderType) -> Unit,
    onAlCancel : (String,OrdersOnlineItemModel) -> Unit,
    onAlChangeDelivery: (String, OrderType, String,OrderStatus, String, String) -> Unit,
    onDisplayOrder : (String, OrderType) -> Unit,
) {

    // Only the nested display model goes to the component; the outer model's fields stay here to
    // build the callback arguments.
    val orderOnlineItemModel = orderModel.orderOnlineItemModel

        OrdersOnlineItemComponent(
            orderOnlineItemModel = orderOnlineItemModel,
            onSelfCareClick = { selfCareType ->
                when (selfCareType) {
                    // A refund request needs both id and type, so the caller can tell order kinds
                    // apart.
                    SelfCareType.ASK_REFUND -> onAlAskRefund(orderModel.orderId, orderModel.orderType)
                    SelfCareType.CHANGE_SLOT -> {
                        // Changing the slot takes the most context: id, type, facility service id,
                        // status, begin slot and creation date, in the order the callback declares
                        // them.
                        onAlChangeDelivery(
                            orderModel.orderId, orderModel.orderType,
                            orderModel.facilityServiceId,orderModel.orderStatus,orderModel.orderBeginSlot,orderModel.orderCreationDate
                        )
                    }
                    // Cancellation splits on order type: for OrderType.Lad only the type goes to
                    // onNalCancel, and every other type sends the facility service id plus the
                    // whole model to onAlCancel.
                    SelfCareType.CANCEL_ORDER -> if (orderModel.orderType == OrderType.Lad) {
                        onNalCancel(orderModel.orderType)
                    } else {
                        onAlCancel(orderModel.facilityServiceId,orderModel)
                    }
                    SelfCareType.ADD_FORGOTTEN_PRODUCTS -> onAlAdditionalOrder(orderModel.orderId)
                    SelfCareType.WITHDRAWAL_VOUCHER -> onAlWithdrawalVoucher(orderModel.orderId)
                    // Unlike the other actions, this one forwards the tracking URL rather than the
                    // order id.
                    SelfCareType.FOLLOW_COMMAND -> onNalFollowCommand(orderModel.trackingUrl)
                    SelfCareType.RE_ORDER -> onAlOrderAgain(orderModel.orderId)
                }
            },
            onClick = { onDisplayOrder(orderModel.orderId,orderModel.orderType) }
        )
    }



@Preview(showBackground = true)
@Composable
private fun OrdersOnlineItemDrivePreview() {
    OneAppThemeM3 {
    }
}
