/*
 * Composable clear button for the manual barcode field. It shows a close icon only when the
 * barcode is not blank. On click it reports an empty string through the change callback, so the
 * owner clears the field.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.cysanex.fid.android.scan.R

internal class ManualBarcodeClearButton(barcode: String,  onBarcodeChange: (String) -> Unit) {
    private val barcodeVal = barcode
    private val onBarcodeChangeVal = onBarcodeChange
    @Composable
    operator fun invoke() {
            // Whitespace-only text counts as blank, so no button is emitted.
            if (barcodeVal.isBlank()) return
               IconButton(
                   { onBarcodeChangeVal.invoke("") }
               ) {
                   Icon(
                       painter = painterResource(id = R.drawable.ic_pc_close),
                       contentDescription = null,
                       tint = colorResource(id = R.color.production_text_default)
                   )
               }

    }
}
