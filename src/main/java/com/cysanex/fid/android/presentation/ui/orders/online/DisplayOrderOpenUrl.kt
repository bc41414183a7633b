/*
 * Wraps opening one fixed URL in the browser, from the orders fragment, as a no-argument callback.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import com.cysanex.fid.android.shared.extension.openLinkInBrowser

class DisplayOrderOpenUrl(
    private val fragment: OrdersOnlineFragment,
    private val url: String
) : Function0<Unit> {
    override fun invoke() {
        fragment.openLinkInBrowser(url)
    }
}
