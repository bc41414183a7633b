/*
 * Sends CouponsAction.BarcodeAction to the given action handler.
 */
package com.cysanex.fid.android.presentation.ui.coupons

@Suppress("LongParameterList")
internal fun ScanBarcodeClickLambda(
    actioner: (CouponsAction) -> Unit,
) {
    actioner(CouponsAction.BarcodeAction)
}
