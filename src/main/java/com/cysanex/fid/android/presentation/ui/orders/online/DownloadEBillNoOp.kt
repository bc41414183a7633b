/*
 * Singleton callback with an empty invoke, so calling it has no effect.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

private data object DownloadEBillNoOp : () -> Unit {
    override fun invoke() {
    }

}
