/*
 * Callback that opens the same fixed contact-form page as AskNalRefundAction in the browser, from
 * the order details fragment.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import com.cysanex.fid.android.shared.extension.openLinkInBrowser

private class CancelLadOrderAction(
    private val fragment: OrdersOnlineDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.openLinkInBrowser("https://www.shop.example/services/nous-contacter/formulaire/non-alimentaire ")
    }

}
