/*
 * Callback that opens the refund URL given at construction in the browser on behalf of the order
 * details fragment.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import com.cysanex.fid.android.shared.extension.openLinkInBrowser

private class AskRefundAction(
    private val fragment: OrdersOnlineDetailsFragment,
    private val refundUrl: String
) : () -> Unit {
    override fun invoke() {
        fragment.openLinkInBrowser(refundUrl)
    }

}
