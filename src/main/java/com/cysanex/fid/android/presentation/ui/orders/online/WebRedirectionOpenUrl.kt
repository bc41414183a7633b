/*
 * Packages a browser launch of one fixed URL, from the orders fragment, as a no-argument callback.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import com.cysanex.fid.android.shared.extension.openLinkInBrowser

class WebRedirectionOpenUrl(
    private val fragment: OrdersOnlineFragment,
    private val url: String
) : Function0<Unit> {
    override fun invoke() {
        fragment.openLinkInBrowser(url)
    }
}
