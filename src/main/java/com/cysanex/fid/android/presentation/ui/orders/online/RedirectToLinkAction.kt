/*
 * Callback that reports the redirect to the fragment's view model before opening the given URL in
 * the browser.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import com.cysanex.fid.android.shared.extension.openLinkInBrowser

private class RedirectToLinkAction(
    private val fragment: OrdersOnlineDetailsFragment,
    private val url: String
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.trackRedirect()
        fragment.openLinkInBrowser(url)
    }

}
