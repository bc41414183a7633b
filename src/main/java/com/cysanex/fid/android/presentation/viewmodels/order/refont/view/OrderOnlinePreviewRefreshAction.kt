/*
 * Object used as a refresh callback that does nothing when invoked.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.view

private object OrderOnlinePreviewRefreshAction : () -> Unit {
    override fun invoke() = Unit
}
