package com.cysanex.fid.android.scan.presentation.ui.dallabex

import androidx.compose.material.ModalBottomSheetState
import com.cysanex.fid.android.scan.presentation.viewmodels.DallaBexScannerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles UI interaction for the manual barcode entry bottom sheet.
 *
 * This class handles the click on the manual barcode action of the scanner
 * by showing the manual barcode bottom sheet.
 *
 * @param scope The CoroutineScope used to launch the show operation
 * @param viewModel The DallaBexScannerViewModel managing the UI state
 * @param sheetState The state of the modal bottom sheet to be shown
 */
class ManualBarcodeSheetClick(
    private val scope: CoroutineScope,
    private val viewModel: DallaBexScannerViewModel,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    /**
     * Executes the action to show the manual barcode sheet.
     *
     * Launches a coroutine to show the sheet using the showManualBarcodeSheet function.
     */
    override fun invoke() {
        // Launch a coroutine to show the manual barcode sheet
        scope.launch { showManualBarcodeSheet(viewModel, sheetState) }
    }
}
