/*
 * Keyboard action that submits the barcode captured at construction and ignores the action scope.
 */
package com.cysanex.fid.android.scan.presentation.ui

import androidx.compose.foundation.text.KeyboardActionScope

internal class ManualBarcodeKeyboardActionLambda(
    private val onSearchClick: (String) -> Unit,
    private val barcode: String
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        onSearchClick(barcode)
    }
}
