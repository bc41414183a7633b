/*
 * Models a cancellation's outcome: success with the order id and nullable type, or failure with a
 * nullable cause.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont

import com.cysanex.fid.android.shared.domain.models.OrderType

sealed interface OrderCancelEvent {
    data class OnOrderCancelled(val orderId: String, val orderType: OrderType?) : OrderCancelEvent
    data class OnOrderCancelledError(val throwable: Throwable?) : OrderCancelEvent
}
