/*
 * Callback that opens the URL given at construction in the browser from the order details
 * fragment, with no tracking call.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import com.cysanex.fid.android.shared.extension.openLinkInBrowser

private class FollowCommandAction(
    private val fragment: OrdersOnlineDetailsFragment,
    private val url: String
) : () -> Unit {
    override fun invoke() {
        fragment.openLinkInBrowser(url)
    }

}
