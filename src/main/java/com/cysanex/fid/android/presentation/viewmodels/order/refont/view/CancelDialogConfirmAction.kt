/*
 * Turns the cancel dialog's confirm step into a no-argument callback that sends a
 * ConfirmCancelOrder action through the given actioner.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.view

import com.cysanex.fid.android.presentation.viewmodels.order.refont.OrderOnlineAction

private class CancelDialogConfirmAction(
    private val actioner: (OrderOnlineAction) -> Unit,
    private val cancelDialogModel: CancelDialogModel,
) : () -> Unit {
    override fun invoke() {
        // The order id and type are read from the model each time invoke runs, not when the
        // callback is built.
        actioner(
            OrderOnlineAction.ConfirmCancelOrder(
                orderId = cancelDialogModel.orderID,
                orderType = cancelDialogModel.orderType,
            ),
        )
    }
}
