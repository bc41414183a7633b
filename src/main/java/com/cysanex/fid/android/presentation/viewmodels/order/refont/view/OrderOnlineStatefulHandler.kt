/*
 * Reacts to the outcome of a cancellation. A successful cancel is tracked in analytics with its
 * order type, and its order id is then passed to the navigation callback. A cancel error shows a
 * snackbar.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.view

import com.cysanex.fid.android.presentation.viewmodels.order.refont.OrderAnalytics
import com.cysanex.fid.android.presentation.viewmodels.order.refont.OrderCancelEvent

private suspend fun handleOrderCancelEvent(
    event: OrderCancelEvent,
    analytics: OrderAnalytics,
    onNavigateToOrdersSuccessHandleFragment: (String) -> Unit,
    onDisplaySnackBar: () -> Unit,
) {
    // Any other OrderCancelEvent subtype falls to the else branch and is ignored.
    when (event) {
        is OrderCancelEvent.OnOrderCancelled -> {
            analytics.trackOrderCancelled(event.orderTypeValue)
            onNavigateToOrdersSuccessHandleFragment(event.orderIdValue)
        }

        is OrderCancelEvent.OnOrderCancelledError -> {
            onDisplaySnackBar()
        }

        else -> Unit
    }
}
