/*
 * Sends CouponsAction.HeaderAction to the given action handler.
 */
package com.cysanex.fid.android.presentation.ui.coupons

internal fun HeaderClickLambda(
    actioner: (CouponsAction) -> Unit,
) {
    actioner(CouponsAction.HeaderAction)
}
