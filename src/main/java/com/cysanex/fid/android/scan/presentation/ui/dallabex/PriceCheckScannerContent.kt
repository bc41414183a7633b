package com.cysanex.fid.android.scan.presentation.ui.dallabex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.compose.NavigationActionHeader
import com.cysanex.fid.android.scan.R
import com.cysanex.fid.android.scan.presentation.ui.dallabex.components.Scanner
import com.cysanex.fid.android.scan.presentation.viewmodels.DallaBexScannerViewModel
import com.cysanex.fid.android.shared.util.DallaBexStoreInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Main composable function for the Price Checker Scanner screen.
 *
 * This function sets up the UI for the price checker scanner, including:
 * - A navigation action header with back button and information icon
 * - A scanner component for capturing product codes
 * - Manual barcode entry functionality
 * - Store information display
 * - Onboarding instructions
 *
 * Uses a closed bottom sheet property, ensuring the scanner remains active
 * only when the bottom sheet is fully hidden.
 *
 * @param sheetState The state of the modal bottom sheet
 * @param analytics The analytics tracking for the screen
 * @param onNavigationClicked Callback for when the back navigation button is clicked
 * @param viewModel The DallaBexScannerViewModel managing the scanner logic
 * @param scope The CoroutineScope for launching coroutines
 * @param storeInfo Information about the store where scanning is performed
 */
@Composable
fun PriceCheckScannerContent(
    sheetState: ModalBottomSheetState,
    analytics: DallaBexAnalytics,
    onNavigationClicked: () -> Unit,
    viewModel: DallaBexScannerViewModel,
    scope: CoroutineScope,
    storeInfo: DallaBexStoreInfo,
) {
    // Scanner is active when sheet is closed or being closed
    val isSheetClosed =
        sheetState.currentValue == ModalBottomSheetValue.Hidden && sheetState.targetValue == ModalBottomSheetValue.Hidden
    // This is true whenever the sheet is heading to Hidden, including when it is already hidden.
    // isSheetClosed also requires the current value to be Hidden, so during a hide animation only
    // this flag is true. As a result the scanner may resume while the sheet slides away, but it is
    // enabled only once the sheet is fully hidden.
    val isSheetClosing = if (sheetState.targetValue == ModalBottomSheetValue.Hidden) true else false

    // Reacts to every change of the bottom sheet value
    LaunchedEffect(sheetState.currentValue) {
        // The effect is keyed on currentValue, so it restarts only when the sheet settles on a new
        // value, not on every target change during a drag. A restart cancels a previous call that
        // is still running.
        onBottomSheetValueChanged(sheetState, analytics)
    }

    // Main column container for all UI elements
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header with title, back button and information icon
        NavigationActionHeader(
            text = stringResource(id = R.string.price_checker_scanner_screen_title),
            navigationIconDescription = stringResource(id = R.string.accessibility_back_to_previous_page),
            onNavigationClicked = onNavigationClicked,
            actionButton = { OnBoardingHeaderContent(scope, viewModel, sheetState) },
        )

        // Main scanner component
        Scanner(
            title = stringResource(id = R.string.price_checker_scanner_title),
            isScannerEnabled = isSheetClosed,
            shouldResumeScanning = isSheetClosed || isSheetClosing,
            true,
            hapticFeedback = true,
            onManualBarcodeClick = ManualBarcodeSheetClick(scope, viewModel, sheetState),
            showManualScan = ProcessScannedImageRef(viewModel),
            analyticsFooter = { StoreInfoContent(storeInfo) },
        )
    }
}
