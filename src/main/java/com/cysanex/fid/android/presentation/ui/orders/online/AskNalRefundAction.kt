/*
 * Opens a fixed contact-form page in the browser from the order details fragment when invoked as a
 * no-argument callback.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import com.cysanex.fid.android.shared.extension.openLinkInBrowser

private class AskNalRefundAction(
    private val fragment: OrdersOnlineDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.openLinkInBrowser("https://www.shop.example/services/nous-contacter/formulaire/non-alimentaire ")
    }

}
