package com.cysanex.fid.android.scan.presentation.ui.dallabex

import androidx.compose.material.ModalBottomSheetState
import com.cysanex.fid.android.scan.presentation.viewmodels.BottomSheetType
import com.cysanex.fid.android.scan.presentation.viewmodels.DallaBexScannerViewModel

/**
 * Shows the bottom sheet with the ManualBarcode content.
 *
 * Updates the ViewModel to show the ManualBarcode content and then shows
 * the sheet using the provided ModalBottomSheetState.
 *
 * @param viewModel The DallaBexScannerViewModel managing the UI state
 * @param sheetState The state of the modal bottom sheet to be shown
 */
suspend fun showManualBarcodeSheet(
    viewModel: DallaBexScannerViewModel,
    sheetState: ModalBottomSheetState,
) {
    // The type is set before show() so the sheet opens with the manual barcode content and not the
    // previous type's content.
    viewModel.updateBottomSheetType(BottomSheetType.ManualBarcodeType)
    // show() suspends until the open animation ends or is cancelled, so callers must run this in a
    // coroutine.
    sheetState.show()
}
