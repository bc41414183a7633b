/*
 * Zero-argument click handler that passes the barcode captured at construction to the search
 * callback.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex

internal class SearchBarcodeAction(
    onSearchClick: (String) -> Unit,
    barcode: String,
) : () -> Unit {
    private val clickAction = onSearchClick
    private val barcodeVal= barcode
    override fun invoke() {
        clickAction.invoke(barcodeVal)
    }

}
