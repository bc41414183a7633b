/*
 * Handles events from the order cancellation flow. When the cancellation succeeds, it sends the
 * confirm-cancel tag for the order type through the view model, then navigates to the success
 * screen with the cancel title and description. When the cancellation fails, it only triggers the
 * snack bar callback.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import com.cysanex.fid.android.presentation.viewmodels.order.refont.OrderOnlineEvents
import com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel.OrderOnlineViewModel

import kotlinx.coroutines.flow.FlowCollector

class OrderCancelEventCollector(
    private val orderOnlineViewModel: OrderOnlineViewModel,
    private val orderType: String,
    private val onNavigateToSuccessScreen: (String, String, Boolean) -> Unit,
    private val cancelTitle: String,
    private val cancelDescription: String,
    private val onDisplaySnackBar: () -> Unit,
) : FlowCollector<OrderOnlineEvents> {
    override suspend fun emit(value: OrderOnlineEvents) {
        when (value) {
            is OrderOnlineEvents.OnOrderCancelled -> {
                // The tag is sent before navigation, and the navigation flag passed here is true.
                orderOnlineViewModel.sendTagClickConfirmCancelOrder(orderType = orderType)
                // Goes to the success screen
                onNavigateToSuccessScreen(
                    cancelTitle,
                    cancelDescription,
                    true,
                )
            }

            is OrderOnlineEvents.OnOrderCancelledError -> {
                // No text is passed, so the snack bar content is decided by whoever supplies the
                // callback.
                onDisplaySnackBar()
            }
        }
    }
}
