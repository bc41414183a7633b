package com.cysanex.fid.android.presentation.viewmodels.order.online

/** What the online order's detail page is told once: the order was cancelled, or its cancel failed. */
sealed interface OrderDetailsEvent {
    data class CancelOrderSuccess(val orderId: String) : OrderDetailsEvent
    data class CancelOrderError(val throwable: Throwable) : OrderDetailsEvent
}
