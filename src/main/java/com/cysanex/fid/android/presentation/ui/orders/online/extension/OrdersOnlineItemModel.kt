/*
 * Sorts online orders by status and type, and picks single orders out of lists for display. Status
 * checks such as isOrderValid feed the list helpers, which either filter a list or take the first
 * match in its existing order. getLastOrderForHome also parses each end slot and compares it with
 * the current time. The remaining helpers format the order number through a string resource and
 * the begin slot through a pattern the caller supplies.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.extension

import android.content.Context
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineItemModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.mapper.isDriveType
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.shared_core.util.DebugTracer
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.DateTime

/**
 * True for four statuses, Cancelled among them; every other status gives false.
 */
fun OrdersOnlineItemModel.isOrderBilledAtLeast(): Boolean {
    return orderStatus == OrderStatus.Cancelled ||
        orderStatus == OrderStatus.Closed ||
        orderStatus == OrderStatus.Delivered ||
        orderStatus == OrderStatus.ReadyToPick
}

fun OrdersOnlineItemModel.isOrderReceived(): Boolean = orderStatus is OrderStatus.Delivered

fun OrdersOnlineItemModel.isOrderValid(): Boolean =
    orderStatus !is OrderStatus.Cancelled && orderStatus !is OrderStatus.Unknown

fun List<OrdersOnlineItemModel>.getValidOrderList() = filter { it.isOrderValid() }

fun List<OrdersOnlineItemModel>.getBilledOrderList() = filter { it.isOrderReceived() }

/**
 * Takes the first match in the list's existing order; nothing here sorts the list.
 */
fun List<OrdersOnlineItemModel>.getLastValidDriveOrder(): OrdersOnlineItemModel? =
    firstOrNull { isDriveType(it.orderType) && it.isOrderValid() }

fun List<OrdersOnlineItemModel>.getLastValidDeliveryOrder(): OrdersOnlineItemModel? =
    firstOrNull { it.orderType is OrderType.Clcv && it.isOrderValid() }

fun List<OrdersOnlineItemModel>.getLastValidOrder(): OrdersOnlineItemModel? =
    firstOrNull { it.isOrderValid() }

// Active orders whose end slot is still pending, earliest begin slot first
fun List<OrdersOnlineItemModel>.getLastOrderForHome(): OrdersOnlineItemModel? =
    filter {
        it.orderStatus in listOf(
            OrderStatus.Affected,
            OrderStatus.Validated,
            OrderStatus.AwaitingPreparation,
            OrderStatus.Shipped,
            OrderStatus.PreparationInProgress,
            OrderStatus.Prepared
        ) && try {
            // isAfterNow compares the end slot with the current clock; an end slot that fails to
            // parse excludes the order instead of throwing.
            DateTime.parse(it.orderEndSlot).isAfterNow
        } catch (e: IllegalArgumentException) {
            false
        }
    }.minByOrNull { it.orderBeginSlot }

fun OrdersOnlineItemModel.formattedId(context: Context) =
    context.getString(R.string.order_txt_order_number, orderId)

/**
 * Locale.ENGLISH fixes the language of month and day names; any failure, from parsing or from a
 * bad pattern, is logged and yields an empty string.
 */
fun OrdersOnlineItemModel.getOrderBeginSlotConverted(
    dateFormat: String
) = try {
    val format = SimpleDateFormat(
        dateFormat,
        Locale.ENGLISH
    )
    val date = DateTime.parse(orderBeginSlot).toDate()
    format.format(date)
} catch (exp: Exception) {
    DebugTracer.error(exp.message.orEmpty(), exp)
    ""
}
