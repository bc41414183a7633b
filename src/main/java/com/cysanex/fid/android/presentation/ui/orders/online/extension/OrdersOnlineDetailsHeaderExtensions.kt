/*
 * Derives the online order details header's labels and flags from an
 * OrdersOnlineDetailsHeaderModel's status, order type, pickup code, order date, drive slot and
 * delivery channel. Each function reads the model without changing it. isPickupWindowExpired also
 * reads the current time, and getDeliveryChannelLabel resolves strings through the given Context.
 * No state is shared, so the functions can be called in any order.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.extension

import android.content.Context
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.constants.OrderDeliveryChannel
import com.cysanex.fid.android.core.constants.OrderStatus
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsHeaderModel
import com.cysanex.fid.android.shared.domain.models.order.OrderType
import org.joda.time.DateTime

/**
 * Returns the in-progress label for the five preparation statuses and -1 for any other status, so
 * callers must check for -1 before using the result as a resource id.
 */
fun OrdersOnlineDetailsHeaderModel.getStatusLabelResId(): Int = when (orderStatus) {
    OrderStatus.Affected, OrderStatus.AwaitingPreparation, OrderStatus.Validated, OrderStatus.PreparationInProgress, OrderStatus.Prepared -> R.string.orders_online_details_status_in_progress
    else -> -1
}

/**
 * True only for Closed, Delivered or ReadyToPick with a non-empty pickup code, so an empty code
 * gives false even in those statuses.
 */
fun OrdersOnlineDetailsHeaderModel.isReadyForPickup(): Boolean = orderStatus.let {
    (it == OrderStatus.Closed || it == OrderStatus.Delivered || it == OrderStatus.ReadyToPick) && pickupCode.isNotEmpty()
}

/**
 * Because && binds tighter than ||, the early false covers R2h, DriveExpressPickup, and Drive only
 * when hasDriveSlot is true. A Drive order without a slot falls through to the status and time
 * check.
 */
fun OrdersOnlineDetailsHeaderModel.isPickupWindowExpired(): Boolean =
    if (orderType == OrderType.R2h || orderType == OrderType.DriveExpressPickup || orderType == OrderType.Drive && hasDriveSlot) false
    else orderStatus.let {
        // Expiry also needs an orderDate more than 30 minutes in the past: an order dated 10:00
        // counts as expired just after 10:30. The status test runs first, so orderDate is parsed
        // only when the status matches, and only then can an unparsable date throw.
        it is OrderStatus.Closed || it is OrderStatus.Delivered || it is OrderStatus.ReadyToPick
    } && DateTime.parse(orderDate).plusMinutes(30).isBeforeNow

fun OrdersOnlineDetailsHeaderModel.isExpressDrivePickup(): Boolean = orderStatus.let {
    // Covers the pre-pickup statuses and ReadyToPick, but not Closed or Delivered, and only for
    // DriveExpressPickup orders.
    it is OrderStatus.Affected || it is OrderStatus.AwaitingPreparation || it is OrderStatus.Prepared || it is OrderStatus.PreparationInProgress || it is OrderStatus.ReadyToPick || it is OrderStatus.Validated
} && orderType is OrderType.DriveExpressPickup

fun OrdersOnlineDetailsHeaderModel.isSpecialOrderType(): Boolean = orderStatus.let {
    // These are the five statuses that get the in-progress label, here limited to Delivery orders.
    it == OrderStatus.Affected || it == OrderStatus.AwaitingPreparation || it == OrderStatus.PreparationInProgress || it == OrderStatus.Prepared || it == OrderStatus.Validated
} && orderType is OrderType.Delivery

/**
 * The when covers all three channels, and UNKNOWN falls back to the store label.
 */
fun OrdersOnlineDetailsHeaderModel.getDeliveryChannelLabel(context: Context): String = when (deliveryChannel) {
    OrderDeliveryChannel.PICKING_STORE, OrderDeliveryChannel.UNKNOWN -> context.getString(
        R.string.orders_online_details_delivery_channel_picking_store
    )
    OrderDeliveryChannel.PICKING_DRIVE -> context.getString(R.string.orders_online_details_delivery_channel_picking_drive)
}
