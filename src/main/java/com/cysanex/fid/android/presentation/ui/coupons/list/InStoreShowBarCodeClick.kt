/*
 * Turns a barcode button click into the ShowBarCode action for the actioner.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

internal class InStoreShowBarCodeClick(private val actioner: (CouponsListAction) -> Unit) : () -> Unit {
    override fun invoke() {
        actioner(CouponsListAction.ShowBarCode)
    }
}
