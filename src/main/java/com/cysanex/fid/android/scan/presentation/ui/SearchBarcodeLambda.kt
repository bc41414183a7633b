/*
 * Submits the barcode captured at creation, so each edit needs a fresh instance.
 */
package com.cysanex.fid.android.scan.presentation.ui

internal class SearchBarcodeLambda(
    private val onSearchClick: (String) -> Unit,
    private val barcode: String
) : () -> Unit {
    override fun invoke() {
        onSearchClick(barcode)
    }
}
