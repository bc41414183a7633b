/*
 * Classifies online orders by status, type and dates, all parsed with Joda DateTime. It picks the
 * order shown on the home screen, drops cancelled or unknown orders, and decides refund and
 * on-site payment eligibility. The private status and age helpers are used only by hasRefund.
 */
package com.cysanex.fid.android.domain.extension

import com.cysanex.fid.android.domain.models.OrdersOnlineDomain
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import org.joda.time.DateTime

private fun OrdersOnlineDomain.isStatusComplete(): Boolean = when (this.orderStatus) {
    OrderStatus.ReadyToPick, OrderStatus.Closed, OrderStatus.Delivered -> true
    else -> false
}

private fun OrdersOnlineDomain.orderHasLessThanOneMonth(): Boolean {
    // True while the creation time plus 30 days is still in the future; an order created 10 days
    // ago passes with 20 days left.
    return DateTime.parse(this.orderCreationDateTime).plusDays(30).isAfterNow()
}

/**
 * Among ongoing orders whose slot has not yet ended, returns the one created most recently, or
 * null if none qualifies.
 */
fun List<OrdersOnlineDomain>.getLastOrderForHome(): OrdersOnlineDomain? {
    return this.filter {
        when (it.orderStatus) {
            OrderStatus.Affected,
            OrderStatus.Validated,
            OrderStatus.AwaitingPreparation,
            OrderStatus.Shipped,
            OrderStatus.PreparationInProgress,
            OrderStatus.Prepared,
            -> {
                // Orders whose slot end date cannot be parsed are skipped
                try {
                    DateTime.parse(it.slotEndDate).isAfterNow()
                } catch (e: IllegalArgumentException) {
                    false
                }
            }
            else -> false
        }
    }.maxByOrNull { DateTime.parse(it.orderCreationDateTime) }
}

fun List<OrdersOnlineDomain>.getValidOrderList(): List<OrdersOnlineDomain> {
    return this.filter { it.isOrderValid() }
}

fun OrdersOnlineDomain.isOrderValid(): Boolean {
    return this.orderStatus !is OrderStatus.Cancelled && this.orderStatus !is OrderStatus.Unknown
}

fun OrdersOnlineDomain.hasRefund(): Boolean {
    // This when has no else, so any new OrderType must get a branch here; only Lad ignores payment
    // mode and order age.
    return when (this.orderType) {
        OrderType.Lad -> this.isStatusComplete()
        OrderType.Clcv, OrderType.H1h3, OrderType.Drive, OrderType.DriveExpressPickup ->
            !this.isInstorePayment && this.isStatusComplete() && this.orderHasLessThanOneMonth()
        OrderType.R2h, OrderType.Marketplace, OrderType.Unknown -> false
    }
}

fun List<OrdersOnlineDomain>.isEligibleToOnSitePayment(): Boolean {
    if (this.isEmpty()) return false
    return this.any {
        when (it.orderStatus) {
            is OrderStatus.ReadyToPick, is OrderStatus.Delivered, is OrderStatus.Closed -> true
            else -> false
        }
    }
}
