/*
 * Derives display decisions for an online order's detail header from its status, type and delivery
 * channel: whether a bill is available, which express-pickup texts and cancel message to show, and
 * whether slot or drive-preparation details apply. None of these functions keeps state, so they
 * can be called in any order. The express-pickup status grouping and channel-to-message mapping
 * appear twice, in getExpressPickupInformation and pickingEligibilityLabel, so a change to one
 * must be mirrored in the other.
 */
@file:JvmName("OrdersOnlineDetailsHeaderModelKt")

package com.cysanex.fid.android.presentation.ui.orders.online.extension

import android.content.Context
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.constants.OrderDeliveryChannel
import com.cysanex.fid.android.presentation.ui.orders.online.model.ExpressPickupInformation
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsHeaderModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.mapper.isDriveType
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType

/**
 * A bill is offered only for ReadyToPick, Closed or Delivered orders with a non-empty invoiceUrl;
 * any other status returns false even when a URL is present.
 */
fun OrdersOnlineDetailsHeaderModel.hasBill(): Boolean {
    return when(orderStatus) {
        OrderStatus.ReadyToPick -> invoiceUrl.isNotEmpty()
        OrderStatus.Closed -> invoiceUrl.isNotEmpty()
        OrderStatus.Delivered -> invoiceUrl.isNotEmpty()
        else -> false
    }
}

/**
 * Returns null for every order type other than DriveExpressPickup. For that type, active statuses
 * get three localized texts, finished statuses get an instance holding three empty strings, and a
 * status in neither group yields null, so null and the empty instance are distinct outcomes.
 */
fun OrdersOnlineDetailsHeaderModel.getExpressPickupInformation(context: Context): ExpressPickupInformation? {
    return when {
        orderType !is OrderType.DriveExpressPickup -> null
        else -> {
            when (orderStatus) {
                // Unknown is grouped with the in-progress statuses, so an unrecognized status
                // still shows the express texts.
                OrderStatus.Affected,
                OrderStatus.Validated,
                OrderStatus.AwaitingPreparation,
                OrderStatus.PreparationInProgress,
                OrderStatus.Prepared,
                OrderStatus.Shipped,
                OrderStatus.Unknown
                -> {
                    val infoTitle = context.getString(R.string.picking_express_title)
                    val infoSubMessage = context.getString(R.string.picking_express_sub_message)
                    val infoMessage = context.getString(
                        when (orderDeliveryChannel) {
                            // Only PICKING_DRIVE selects the drive message; every other channel,
                            // UNKNOWN included, falls back to the store message. With no else
                            // branch, this when must cover every channel, so adding a channel
                            // constant will not compile until a branch is added here.
                            OrderDeliveryChannel.PICKING_DRIVE -> R.string.picking_express_message_drive
                            OrderDeliveryChannel.PICKING_STORE -> R.string.picking_express_message_store
                            OrderDeliveryChannel.HOME_DELIVERY -> R.string.picking_express_message_store
                            OrderDeliveryChannel.PICKUP_POINT -> R.string.picking_express_message_store
                            OrderDeliveryChannel.UNKNOWN -> R.string.picking_express_message_store
                        }
                    )
                    ExpressPickupInformation(
                        infoTitle,
                        infoSubMessage,
                        infoMessage
                    )
                }
                OrderStatus.Cancelled,
                OrderStatus.Delivered,
                OrderStatus.Closed,
                OrderStatus.ReadyToPick,
                OrderStatus.Arrived -> {
                    // Finished statuses return an instance with empty texts rather than null.
                    ExpressPickupInformation("", "", "")
                }
                else -> null
            }
        }
    }
}

/**
 * Returns a string resource id for the five pre-pickup statuses and -1 otherwise; -1 is not a
 * valid resource id, so it must be checked before being passed to getString.
 */
fun OrdersOnlineDetailsHeaderModel.getCancelMessage(): Int {
    return when(orderStatus) {
        OrderStatus.Affected -> R.string.cancel_validate_order_message
        OrderStatus.AwaitingPreparation -> R.string.cancel_validate_order_message
        OrderStatus.Validated -> R.string.cancel_validate_order_message
        OrderStatus.PreparationInProgress -> R.string.cancel_validate_order_message
        OrderStatus.Prepared -> R.string.cancel_validate_order_message
        else -> -1
    }
}

/**
 * True only for DriveExpressPickup orders in one of the five pre-pickup statuses or ReadyToPick;
 * unlike getCancelMessage, ReadyToPick counts here.
 */
fun OrdersOnlineDetailsHeaderModel.hasSlotDetailed(): Boolean =
     (orderStatus is OrderStatus.Affected
             || orderStatus is OrderStatus.AwaitingPreparation
             || orderStatus is OrderStatus.Validated
             || orderStatus is OrderStatus.PreparationInProgress
             || orderStatus is OrderStatus.Prepared
             || orderStatus is OrderStatus.ReadyToPick) && orderType is OrderType.DriveExpressPickup

/**
 * Uses the same five statuses as getCancelMessage but accepts any order type for which isDriveType
 * returns true, not only DriveExpressPickup.
 */
fun OrdersOnlineDetailsHeaderModel.isDriveValidatedOrInPreparation(): Boolean =
    (orderStatus == OrderStatus.Affected
            || orderStatus == OrderStatus.AwaitingPreparation
            || orderStatus == OrderStatus.PreparationInProgress
            || orderStatus == OrderStatus.Prepared
            || orderStatus == OrderStatus.Validated ) && isDriveType(orderType)


/**
 * For DriveExpressPickup orders, returns the same channel-based express message as
 * getExpressPickupInformation for active statuses and an empty string for every other status. For
 * all other order types, the info text depends only on the channel.
 */
fun OrdersOnlineDetailsHeaderModel.pickingEligibilityLabel(context: Context): String =
    when(orderType){
        is OrderType.DriveExpressPickup -> {
            when(orderStatus){
                // Keep this status grouping identical to the one in getExpressPickupInformation.
                OrderStatus.Affected,
                OrderStatus.Validated,
                OrderStatus.AwaitingPreparation,
                OrderStatus.PreparationInProgress,
                OrderStatus.Prepared,
                OrderStatus.Shipped,
                OrderStatus.Unknown
                    -> {
                        var infoMessage  = context.getString(
                            when (orderDeliveryChannel) {
                                OrderDeliveryChannel.PICKING_DRIVE -> R.string.picking_express_message_drive
                                OrderDeliveryChannel.PICKING_STORE -> R.string.picking_express_message_store
                                OrderDeliveryChannel.HOME_DELIVERY -> R.string.picking_express_message_store
                                OrderDeliveryChannel.PICKUP_POINT -> R.string.picking_express_message_store
                                OrderDeliveryChannel.UNKNOWN -> R.string.picking_express_message_store
                            }
                        )
                        infoMessage
                    }

                OrderStatus.Cancelled,
                OrderStatus.Delivered,
                OrderStatus.Closed,
                OrderStatus.ReadyToPick,
                OrderStatus.Arrived ->{
                    ""
                }

                else -> ""

            }

        }
        else ->  context.getString(
            when (orderDeliveryChannel) {
                // For non-express types, PICKING_STORE and UNKNOWN map to the reception text and
                // the other three channels to the drive text; e.g. a HOME_DELIVERY order gets
                // order_online_pickup_express_info_drive.
                OrderDeliveryChannel.PICKING_DRIVE -> R.string.order_online_pickup_express_info_drive
                OrderDeliveryChannel.PICKING_STORE -> R.string.order_online_express_info_reception
                OrderDeliveryChannel.HOME_DELIVERY -> R.string.order_online_pickup_express_info_drive
                OrderDeliveryChannel.PICKUP_POINT -> R.string.order_online_pickup_express_info_drive
                OrderDeliveryChannel.UNKNOWN -> R.string.order_online_express_info_reception
            }
        )

    }
