/*
 * Works out what the online orders screen shows for one order, from its type and status. This
 * covers the self-care actions on offer, the status colour and text, and the progress step count
 * and current index. Action eligibility splits Lad orders from all other types, with private
 * predicates for the tracking, refund and withdrawal checks. getStatusIndex depends on
 * getOrderProgressStep to decide whether any progress is shown.
 */
package app.order.online

import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.constants.OrderStatus
import com.cysanex.fid.android.domain.models.OrdersOnlineDomain
import com.cysanex.fid.android.presentation.ui.orders.online.view.TextStatusVariant
import com.cysanex.fid.android.presentation.viewmodels.order.refont.view.SelfCareType
import com.cysanex.fid.android.shared.domain.models.order.OrderType
import org.joda.time.DateTime

/**
 * Actions are appended in a fixed order and the list keeps it, so an order matching several rules
 * lists them in the sequence below; with no match the list is empty.
 */
fun OrdersOnlineDomain.getSelfCareActions(): List<SelfCareType> {
    val actions = mutableListOf<SelfCareType>()

    // Lad orders use status checks alone: the refund action appears on Delivered without the
    // refund predicate, and the cancel action appears on Validated, Affected or
    // AwaitingPreparation whatever canCancelOrder holds.
    if (orderType == OrderType.Lad) {

        if (orderStatus == OrderStatus.Delivered) {
            actions.add(SelfCareType.ASK_REFUND)
        }
        if (isTrackable(this)) {
            actions.add(SelfCareType.FOLLOW_COMMAND)
        }
        if (orderStatus == OrderStatus.Validated ||
            orderStatus == OrderStatus.Affected ||
            orderStatus == OrderStatus.AwaitingPreparation
        ) {
            actions.add(SelfCareType.CANCEL_ORDER)
        }

    } else {

        if (orderType != OrderType.R2h) {
            actions.add(SelfCareType.RE_ORDER)
        }

        // Offered only while the order is eligible and no additional order exists yet, so the
        // action disappears once additionalOrderId is set.
        if (additionalOrderEligible && additionalOrderId == null) {
            actions.add(SelfCareType.ADD_FORGOTTEN_PRODUCTS)
        }

        if (isRefundable(this)) {
            actions.add(SelfCareType.ASK_REFUND)
        }
        if (canPostponeOrder) {
            actions.add(SelfCareType.CHANGE_SLOT)
        }
        if (canCancelOrder) {
            actions.add(SelfCareType.CANCEL_ORDER)
        }

        if (isWithdrawable(this)) {
            actions.add(SelfCareType.WITHDRAWAL_VOUCHER)
        }
    }

    return actions
}

/**
 * Needs both a Shipped or Arrived status and a non-empty tracking URL; a shipped order with an
 * empty URL gets no follow action.
 */
private fun isTrackable(domain: OrdersOnlineDomain): Boolean {
    return (domain.orderStatus == OrderStatus.Shipped ||
            domain.orderStatus == OrderStatus.Arrived) &&
            domain.trackingUrl.isNotEmpty()
}

/**
 * R2h, DriveExpressPickup, and Drive paid in store are rejected before the status is looked at.
 */
private fun isRefundable(domain: OrdersOnlineDomain): Boolean {

    if (domain.orderType == OrderType.R2h) return false

    if (domain.orderType == OrderType.DriveExpressPickup) return false

    if (domain.orderType == OrderType.Drive && domain.isInstorePayment) {
        return false
    }

    // For Closed, Delivered and ReadyToPick, the answer comes from a chain of calls on the order
    // creation date with 30; any other status is never refundable.
    return when (domain.orderStatus) {
        is OrderStatus.Closed,
        is OrderStatus.Delivered,
        is OrderStatus.ReadyToPick -> DateTime.l1(domain.orderCreationDateTime)
            .u1(30)
            .m()

        else -> false
    }
}

/**
 * Requires one of the five listed statuses and an order type that is an OrderType.Other instance;
 * every other type gets no withdrawal voucher.
 */
private fun isWithdrawable(domain: OrdersOnlineDomain): Boolean {
    val status = domain.orderStatus
    return (status == OrderStatus.Affected ||
            status == OrderStatus.AwaitingPreparation ||
            status == OrderStatus.PreparationInProgress ||
            status == OrderStatus.Prepared ||
            status == OrderStatus.Validated) &&
            domain.orderType is OrderType.Other
}

/**
 * Only Cancelled and Closed get their own variants; every other status shows plain green.
 */
fun OrdersOnlineDomain.getStatusVariant(): TextStatusVariant {
    val status = orderStatus
    return when {
        status == OrderStatus.Cancelled -> TextStatusVariant.Red
        status == OrderStatus.Closed -> TextStatusVariant.GreenWithIcon
        else -> TextStatusVariant.Green
    }
}

fun OrdersOnlineDomain.getStatusTextRes(): Int {
    val status = orderStatus
    val type = orderType

    return when {
        status == OrderStatus.Validated ||
                status == OrderStatus.Affected ||
                status == OrderStatus.AwaitingPreparation -> R.string.orders_waiting_preparation

        status == OrderStatus.PreparationInProgress ||
                status == OrderStatus.Prepared -> R.string.orders_preparation_in_progress

        status == OrderStatus.Shipped -> R.string.orders_in_delivery

        status == OrderStatus.ReadyToPick -> R.string.orders_ready_to_pick

        status == OrderStatus.Delivered -> R.string.orders_delivered

        status == OrderStatus.Arrived -> R.string.orders_arrived

        status == OrderStatus.Cancelled -> R.string.orders_cancelled

        // Closed splits by type: Drive, DriveExpressPickup and R2h read as picked up, and every
        // other type reads as delivered and closed.
        status == OrderStatus.Closed -> when (type) {
            OrderType.Drive,
            OrderType.DriveExpressPickup,
            OrderType.R2h -> R.string.orders_picked

            else -> R.string.orders_delivered_closed
        }

        else -> R.string.orders_status_default
    }
}

/**
 * Returns 0 for cancelled or closed orders and for unlisted types; otherwise 2 for Drive,
 * DriveExpressPickup and R2h, and 3 for Clcv, Lad and H1h3.
 */
fun OrdersOnlineDomain.getOrderProgressStep(): Int {
    val status = orderStatus

    if (status == OrderStatus.Cancelled || status == OrderStatus.Closed) {
        return 0
    }

    return when (orderType) {

        OrderType.Drive,
        OrderType.DriveExpressPickup,
        OrderType.R2h -> 2

        OrderType.Clcv,
        OrderType.Lad,
        OrderType.H1h3 -> 3

        else -> 0
    }
}

/**
 * Example: a Lad order that is Shipped has step count 3 and index 2, and a Drive order that is
 * ReadyToPick has step count 2 and index 2; unlisted statuses such as Delivered or Arrived fall to
 * 3.
 */
fun OrdersOnlineDomain.getStatusIndex(): Int {
    val progressStep = getOrderProgressStep()
    if (progressStep == 0) {
        return 0
    }

    return when (orderStatus) {
        OrderStatus.Affected,
        OrderStatus.Validated,
        OrderStatus.AwaitingPreparation -> 0

        OrderStatus.PreparationInProgress,
        OrderStatus.Prepared -> 1

        OrderStatus.Shipped,
        OrderStatus.ReadyToPick -> 2

        else -> 3
    }
}
