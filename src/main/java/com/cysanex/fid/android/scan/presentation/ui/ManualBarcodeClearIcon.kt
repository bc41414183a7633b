/*
 * Shows a clear button for the manual barcode field only when the field holds non-whitespace text.
 */
package com.cysanex.fid.android.scan.presentation.ui

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun ManualBarcodeClearIcon(
    barcode: String,
    onBarcodeChange: (String) -> Unit
) {
    if (barcode.isBlank()) return
    // The click handler is reused until the callback instance changes.
    IconButton(
        onClick = remember(onBarcodeChange) { ClearBarcodeLambda(onBarcodeChange) },
        content = `ComposableSingletons$DallaBexScannerBottomSheetContentKt`.a.c()
    )
}
