/*
 * Callback that opens a fixed page in the browser from the order details fragment, taking no URL
 * argument.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import com.cysanex.fid.android.shared.extension.openLinkInBrowser

private class ReturnableBagMoreAction(
    private val fragment: OrdersOnlineDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.openLinkInBrowser("https://www.shop.example/services/drive/sans-sac?qsdf")
    }

}
