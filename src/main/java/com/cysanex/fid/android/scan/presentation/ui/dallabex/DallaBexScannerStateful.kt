/*
 * Renders a scanner screen wrapped in a modal bottom sheet whose content follows the view model's
 * UI state. The state flow is collected, so each emission recomposes the sheet with the current
 * barcode and sheet type, while barcode edits and manual searches go straight to view model
 * methods. Sheet calls are launched in a coroutine scope that survives recomposition. An effect
 * keyed on the sheet's value reports a scan-product analytics event when that value is Hidden.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import com.cysanex.fid.android.scan.presentation.viewmodels.BottomSheetType
import com.cysanex.fid.android.scan.presentation.viewmodels.DallaBexScannerViewModel
import kotlinx.coroutines.launch

/**
 * Price Checker screen layout using modal bottom sheet.
 *
 * @param viewModel DallaBexScanner ViewModel
 * @param analytics Price checker analytics
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PriceCheckScannerStateful(
    viewModel: DallaBexScannerViewModel,
    analytics: DallaBexAnalytics,
) {
    val uiState by viewModel.uiState.collectAsState()

    // Starts hidden, so nothing covers the scanner until the sheet state changes.
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    ModalBottomSheetLayout(
        sheetContent = {
            val isSheetExpanded = sheetState.g() == ModalBottomSheetValue.Expanded
            val bottomSheetType = uiState.bottomSheetType
            val barcode = uiState.barcode
            dallaBexScannerBottomSheetContent(
                barcode,
                isSheetExpanded,
                bottomSheetType,
                { scope.launch { sheetState.n() } },
                viewModel::updateBarcode,
                viewModel::onSearchWithManualEntry,
                {
                    // Switch the sheet to manual barcode entry, then show it
                    scope.launch {
                        // The type is set first in the same coroutine, so the content already
                        // shows manual entry when the following sheet call runs.
                        viewModel.updateBottomSheetType(
                            BottomSheetType.ManualBarcodeType,
                        )

                        sheetState.t()
                    }
                },
            )
        },
        sheetState = sheetState,
    ) {
        // Tracks the sheet being dismissed
        LaunchedEffect(sheetState.g()) {
            // The effect restarts only when its key changes, so this check runs once per change
            // rather than on every recomposition.
            if (sheetState.g() == ModalBottomSheetValue.Hidden) {
                analytics.onScanProduct()
            }
        }
    }
}
