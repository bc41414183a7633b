/*
 * Actioner that accepts every OrderOnlineAction and ignores it, so a screen can be composed with
 * nothing handling its actions.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.view

import com.cysanex.fid.android.presentation.viewmodels.order.refont.OrderOnlineAction

private object OrderOnlineScreenPreviewActioner : (OrderOnlineAction) -> Unit {
    override fun invoke(action: OrderOnlineAction) = Unit
}
