/*
 * Callback that reports the bill download to the fragment's view model first, then opens the given
 * download URL in the browser.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import com.cysanex.fid.android.shared.extension.openLinkInBrowser

private class DownloadBillAction(
    private val fragment: OrdersOnlineDetailsFragment,
    private val downloadUrl: String
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.trackDownloadBill()
        fragment.openLinkInBrowser(downloadUrl)
    }

}
