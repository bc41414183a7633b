/*
 * Groups order statuses. Two nullable-receiver predicates test for the prepared status and the
 * billed set. Two mappings turn a status into a step of an ongoing-order indicator, one returning
 * this package's OngoingOrderStatus and one the enum nested in OrderStatusComponent.
 */
package com.cysanex.fid.android.core.extension

import com.cysanex.fid.android.design.components.widgets.OrderStatusComponent
import com.cysanex.fid.android.shared.domain.models.OrderStatus

/**
 * True for Prepared or any billed status; a null receiver equals none of them and gives false.
 */
fun OrderStatus?.hasAllowedMissingStatus(): Boolean =
    this.isPreparedStatus() || this.isBilledStatus()

fun OrderStatus?.isBilledStatus(): Boolean =
    this == OrderStatus.Shipped
            || this == OrderStatus.ReadyToPick
            || this == OrderStatus.Closed
            || this == OrderStatus.Delivered

fun OrderStatus?.isPreparedStatus(): Boolean = this == OrderStatus.Prepared

/**
 * Folds statuses into four ordered steps, and any status not listed here gives null.
 */
fun OrderStatus.onGoingOrderStep(): OngoingOrderStatus? {
    return when (this) {
        OrderStatus.Affected,
        OrderStatus.Validated,
        OrderStatus.AwaitingPreparation -> OngoingOrderStatus.VALIDATED
        OrderStatus.PreparationInProgress,
        OrderStatus.Prepared -> OngoingOrderStatus.BEING_PROCESSED
        OrderStatus.Shipped -> OngoingOrderStatus.PROCESSED
        OrderStatus.Closed,
        OrderStatus.ReadyToPick,
        OrderStatus.Delivered,
        OrderStatus.Arrived -> OngoingOrderStatus.INVOICED
        else -> null
    }
}

/**
 * Same grouping as onGoingOrderStep but returns the component's enum; a change to either mapping
 * has to be made in both to keep them matching.
 */
fun OrderStatus.onGoingOrderStep2(): OrderStatusComponent.OngoingOrderStatus? =
    when (this) {
        OrderStatus.Affected,
        OrderStatus.Validated,
        OrderStatus.AwaitingPreparation -> OrderStatusComponent.OngoingOrderStatus.VALIDATED
        OrderStatus.PreparationInProgress,
        OrderStatus.Prepared -> OrderStatusComponent.OngoingOrderStatus.BEING_PROCESSED
        OrderStatus.Shipped -> OrderStatusComponent.OngoingOrderStatus.PROCESSED
        OrderStatus.Closed,
        OrderStatus.ReadyToPick,
        OrderStatus.Delivered,
        OrderStatus.Arrived -> OrderStatusComponent.OngoingOrderStatus.INVOICED
        else -> null
    }
