/*
 * Turns a search callback into a keyboard-action handler that passes on the barcode fixed at
 * construction and ignores the scope.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex

import androidx.compose.foundation.text.KeyboardActionScope

internal class BarcodeSearchKeyboardAction(
    onSearchClick: (String) -> Unit,
    barcode: String,
) : (KeyboardActionScope) -> Unit {
    private val clickAction = onSearchClick
    private val barcodeVal= barcode
    override fun invoke(scope: KeyboardActionScope) {
        clickAction.invoke(barcodeVal)
    }

}
