/*
 * Maps an OrderStatus to what the screen shows for it: a string resource for its label, a step
 * number on a progress track, an optional end-state icon and an upper-case text code. Each
 * function is a standalone when over the status, so they share no state and can be called in any
 * order. The label and step functions change their mapping for marketplace orders, chosen by a
 * Boolean flag or by the OrderType passed in. Statuses without a branch fall to an else that
 * yields a fallback value (-1, null or a blank string).
 */
package com.cysanex.fid.android.shared.domain.models

import androidx.annotation.StringRes
import com.cysanex.fid.android.shared.R

/**
 * Returns -1 as a sentinel, not a resource id, for statuses without a branch, so callers must
 * check it before resolving a string. Example: Prepared gives the marketplace prepared label when
 * marketPlace is true and order_txt_order_status_cours_prep otherwise.
 */
@StringRes
fun OrderStatus.getLabelResId(marketPlace: Boolean = false): Int {
    return when (this) {
        OrderStatus.Validated -> {
            if (marketPlace) R.string.order_txt_order_status_marketplace_validated else R.string.order_txt_order_status_validee
        }
        OrderStatus.Affected -> {
            if (marketPlace) R.string.order_txt_order_status_marketplace_validated else R.string.order_txt_order_status_validee
        }
        OrderStatus.AwaitingValidation -> {
            if (marketPlace) R.string.order_txt_order_status_marketplace_validated else R.string.order_txt_order_status_validee
        }
        OrderStatus.AwaitingPreparation -> {
            R.string.order_txt_order_status_validee
        }
        OrderStatus.PreparationInProgress -> {
            R.string.order_txt_order_status_marketplace_preparation_in_progress
        }
        OrderStatus.Prepared -> {
            if(marketPlace) R.string.order_txt_order_status_marketplace_prepared else R.string.order_txt_order_status_cours_prep
        }
        OrderStatus.Shipped -> { R.string.order_txt_order_status_expediee }
        OrderStatus.Sent -> {
            if (marketPlace) R.string.order_txt_order_status_marketplace_sent else R.string.order_txt_order_status_sent
        }
        OrderStatus.ReadyToPick -> {
            if (marketPlace) R.string.order_txt_order_status_marketplace_ready_to_pick else R.string.order_txt_order_status_facturee
        }
        OrderStatus.Delivered -> {
            if (marketPlace) R.string.order_txt_order_status_marketplace_delivered else R.string.order_txt_order_status_livree
        }
        OrderStatus.Closed -> {
            if (marketPlace) R.string.order_txt_order_status_marketplace_closed else R.string.order_txt_order_status_facturee
        }
        OrderStatus.Arrived -> { R.string.order_txt_order_status_arrived }
        OrderStatus.Cancelled -> {
            if (marketPlace) R.string.order_txt_order_status_marketplace_cancelled else R.string.order_txt_order_status_annulee
        }
        else -> -1
    }
}


/**
 * Steps count from 1. Marketplace orders run to 5 (Sent is 4; ReadyToPick, Delivered and Closed
 * all give 5), and other orders run to 4 (Delivered and Arrived give 4). A status outside the
 * chosen branch, such as Cancelled, gives -1.
 */
fun OrderStatus.getCurrentStep(orderType: OrderType): Int {
    return if (orderType.isMarketPlace()) {
        when (this) {
            OrderStatus.Affected,
            OrderStatus.Validated,
            OrderStatus.AwaitingValidation -> 1

            OrderStatus.PreparationInProgress -> 2
            OrderStatus.Prepared -> 3
            OrderStatus.Sent -> 4
            OrderStatus.ReadyToPick,
            OrderStatus.Delivered,
            OrderStatus.Closed -> 5
            else -> -1
        }
    } else {
        // Prepared and Shipped share step 3 here, so a prepared order that ships stays on the same
        // step.
        when (this) {
            OrderStatus.Affected,
            OrderStatus.Validated,
            OrderStatus.AwaitingPreparation -> 1

            OrderStatus.PreparationInProgress -> 2
            OrderStatus.Prepared,
            OrderStatus.Shipped -> 3

            OrderStatus.Delivered,
            OrderStatus.Arrived -> 4
            else -> -1
        }
    }
}

/**
 * Cancelled gets the ko icon and the four end states get the ok icon. Every other status returns
 * null, which callers must handle.
 */
fun OrderStatus.getStatusIcon(): Int? {
    return when (this) {
        OrderStatus.Cancelled -> {
            R.drawable.ds_ko_tik
        }

        OrderStatus.ReadyToPick,
        OrderStatus.Delivered,
        OrderStatus.Closed,
        OrderStatus.Arrived -> {
            R.drawable.ds_ok_tik
        }

        else -> {
            null
        }
    }
}

/**
 * Builds the upper-case snake-case code of each listed status, for example PreparationInProgress
 * gives PREPARATION_IN_PROGRESS. ReadyToPick has no branch and, like any unlisted status, falls to
 * the else.
 */
fun getOrderStatusString(status: OrderStatus): String {
    return when (status) {
        OrderStatus.Affected -> "AFFECTED"
        OrderStatus.Validated -> "VALIDATED"
        OrderStatus.AwaitingValidation -> "AWAITING_VALIDATION"
        OrderStatus.AwaitingPreparation -> "AWAITING_PREPARATION"
        OrderStatus.PreparationInProgress -> "PREPARATION_IN_PROGRESS"
        OrderStatus.Prepared -> "PREPARED"
        OrderStatus.Shipped -> "SHIPPED"
        OrderStatus.Sent -> "SENT"
        OrderStatus.Delivered -> "DELIVERED"
        OrderStatus.Closed -> "CLOSED"
        OrderStatus.Cancelled -> "CANCELLED"
        OrderStatus.Arrived -> {
            "ARRIVED"
        }

        else -> ""
    }
}
