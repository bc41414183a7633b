/*
 * Turns an order status into display text for order screens and maps it onto ongoing-order
 * progress steps. Labels come from the status's string resources, skipping any resource id that
 * isn't positive. Both text builders color by one rule: error for Cancelled, accent for ten
 * in-progress and finished states, and the soft body color otherwise. The details header gets its
 * text from getHeaderText, then colors only the part before the first SEPARATOR and shrinks the
 * rest. The two progress mappings put the same statuses in the same groups, each for its own enum.
 */
package com.cysanex.fid.android.core.extension

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import com.cysanex.fid.android.core.constants.OrderStatus
import com.cysanex.fid.android.design.components.widgets.OrderStatusComponent
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsHeaderModel
import com.cysanex.fid.android.shared.domain.models.order.OrderType

/**
 * Colors the whole status label; an empty label gives a span covering nothing.
 */
fun OrderStatus.toDts(context: Context): SpannableString {
    val status: String = getStatusLabel(context)
    val spannable = SpannableString(status)
    val color =
        when (this) {
            OrderStatus.Cancelled -> R.color.error
            OrderStatus.Validated,
            OrderStatus.Affected,
            OrderStatus.AwaitingPreparation,
            OrderStatus.PreparationInProgress,
            OrderStatus.Prepared,
            OrderStatus.ReadyToPick,
            OrderStatus.Shipped,
            OrderStatus.Delivered,
            OrderStatus.Arrived,
            OrderStatus.Closed -> R.color.textAccentDefault
            else -> R.color.textBodySoftDefault
        }

    // SPAN_EXCLUSIVE_INCLUSIVE makes text appended at the end take the color, but not text
    // inserted at the start.
    spannable.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, color)),
        0,
        spannable.length,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    return spannable
}

/**
 * Builds the details-header status text, split at the first " (": the part before it gets the
 * status color and the rest is drawn at 80% size.
 */
fun toDts(item: OrdersOnlineDetailsHeaderModel, context: Context): SpannableString {
    val orderDetailsStatus: String = getHeaderText(item, context)

    val orderDetailsStatusDesc = SpannableString(orderDetailsStatus)
    // Example: a 20-character header with " (" at index 9 colors characters 0–8 and shrinks 9–19;
    // without a separator sepIndex is the length, so all text is colored and the size span is
    // empty.
    val sepIndex = if (orderDetailsStatusDesc.contains(SEPARATOR)) orderDetailsStatusDesc.indexOf(SEPARATOR) else orderDetailsStatusDesc.length
    val color =
        when (item.status) {
            OrderStatus.Cancelled -> R.color.error
            OrderStatus.Validated,
            OrderStatus.Affected,
            OrderStatus.AwaitingPreparation,
            OrderStatus.PreparationInProgress,
            OrderStatus.Prepared,
            OrderStatus.ReadyToPick,
            OrderStatus.Arrived,
            OrderStatus.Shipped,
            OrderStatus.Delivered,
            OrderStatus.Closed -> R.color.textAccentDefault
            else -> R.color.textBodySoftDefault
        }
    orderDetailsStatusDesc.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, color)),
        0,
        sepIndex,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE,
    )
    orderDetailsStatusDesc.setSpan(
        RelativeSizeSpan(0.8f),
        sepIndex,
        orderDetailsStatusDesc.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE,
    )
    return orderDetailsStatusDesc
}

/**
 * Closed, Delivered and ReadyToPick orders with an empty slot label get a fixed retrieved text for
 * Drive types or a delivered text for Clcv, H1h3 and Lad; every other case uses the label with its
 * detail.
 */
fun getHeaderText(item: OrdersOnlineDetailsHeaderModel, context: Context): String =
    if (item.status == OrderStatus.Closed || item.status == OrderStatus.Delivered || item.status == OrderStatus.ReadyToPick) {
        if (item.type == OrderType.Drive || item.type == OrderType.DriveExpressPickup) {
            if (item.slotLabel.isEmpty()) {
                context.getString(R.string.Order_DetailHistoryStatusRetrieved)
            } else {
                item.status.getStatusLabelWithDetail(context)
            }
        } else if (item.type == OrderType.Clcv || item.type == OrderType.H1h3 || item.type == OrderType.Lad) {
            if (item.slotLabel.isEmpty()) {
                context.getString(R.string.Order_DetailHistoryStatusDelivered)
            } else {
                item.status.getStatusLabelWithDetail(context)
            }
        } else {
            item.status.getStatusLabelWithDetail(context)
        }
    } else {
        item.status.getStatusLabelWithDetail(context)
    }

/**
 * True for Prepared, Shipped, ReadyToPick, Closed and Delivered; null gives false.
 */
fun OrderStatus?.isPreparedOrPending(): Boolean = this.isPrepared() || this.isNotShippedOrClosed()

/**
 * True only for these four statuses; null and all others give false.
 */
fun OrderStatus?.isNotShippedOrClosed() =
    this == OrderStatus.Shipped ||
        this == OrderStatus.ReadyToPick ||
        this == OrderStatus.Closed ||
        this == OrderStatus.Delivered

fun OrderStatus?.isPrepared() = this == OrderStatus.Prepared

/**
 * A resource id of zero or less means no label, so getString is not called.
 */
fun OrderStatus.getStatusLabel(context: Context): String =
    if (this.resourceId > 0) {
        context.getString(this.resourceId)
    } else {
        ""
    }

/**
 * Joins label and detail with a space when both ids are positive; a detail without a label is
 * dropped and the result is empty.
 */
fun OrderStatus.getStatusLabelWithDetail(context: Context): String =
    if (this.resourceId > 0 && this.detailResourceId > 0) {
        context.getString(this.resourceId) + " " + context.getString(this.detailResourceId)
    } else if (this.resourceId > 0) {
        context.getString(this.resourceId)
    } else {
        ""
    }

/**
 * Affected, Validated and AwaitingPreparation become VALIDATED; PreparationInProgress and Prepared
 * become BEING_PROCESSED; Shipped becomes PROCESSED; Closed, ReadyToPick, Delivered and Arrived
 * become INVOICED. Any other status, Cancelled included, gives null.
 */
fun OrderStatus.toOngoingOrderStatus(): OngoingOrderStatus? =
    when (this) {
        OrderStatus.Affected,
        OrderStatus.Validated,
        OrderStatus.AwaitingPreparation,
        -> OngoingOrderStatus.VALIDATED
        OrderStatus.PreparationInProgress,
        OrderStatus.Prepared,
        -> OngoingOrderStatus.BEING_PROCESSED
        OrderStatus.Shipped -> OngoingOrderStatus.PROCESSED
        OrderStatus.Closed,
        OrderStatus.ReadyToPick,
        OrderStatus.Delivered,
        OrderStatus.Arrived,
        -> OngoingOrderStatus.INVOICED
        else -> null
    }

/**
 * Same grouping as toOngoingOrderStatus, so a change to one should be matched in the other.
 */
fun OrderStatus.toOrderStatusComponentState(): OrderStatusComponent.OngoingOrderStatus? =
    when (this) {
        OrderStatus.Affected,
        OrderStatus.Validated,
        OrderStatus.AwaitingPreparation,
        -> OrderStatusComponent.OngoingOrderStatus.VALIDATED
        OrderStatus.PreparationInProgress,
        OrderStatus.Prepared,
        -> OrderStatusComponent.OngoingOrderStatus.BEING_PROCESSED
        OrderStatus.Shipped -> OrderStatusComponent.OngoingOrderStatus.PROCESSED
        OrderStatus.Closed,
        OrderStatus.ReadyToPick,
        OrderStatus.Delivered,
        OrderStatus.Arrived,
        -> OrderStatusComponent.OngoingOrderStatus.INVOICED
        else -> null
    }

/**
 * Only its first occurrence splits the header in toDts.
 */
const val SEPARATOR = " ("
