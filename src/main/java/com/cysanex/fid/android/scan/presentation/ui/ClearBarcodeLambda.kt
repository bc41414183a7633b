/*
 * Click handler that resets the barcode through the change callback.
 */
package com.cysanex.fid.android.scan.presentation.ui

internal class ClearBarcodeLambda(
    private val onBarcodeChange: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onBarcodeChange("")
    }
}
