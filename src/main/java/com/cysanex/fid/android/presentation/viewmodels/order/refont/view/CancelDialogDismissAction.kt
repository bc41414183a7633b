/*
 * Turns dismissal of the cancel dialog into a no-argument callback that sends the
 * DismissCancelDialog action to the given actioner.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.view

import com.cysanex.fid.android.presentation.viewmodels.order.refont.OrderOnlineAction

private class CancelDialogDismissAction(
    private val actioner: (OrderOnlineAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        actioner(OrderOnlineAction.DismissCancelDialog)
    }
}
