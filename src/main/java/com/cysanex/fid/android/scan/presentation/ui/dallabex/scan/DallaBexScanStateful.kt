/*
 * Connects the scanner view model to the stateless scan screen. State flows from the view model
 * are collected and passed down as plain values, and screen callbacks are routed back to view
 * model methods. The visible bottom sheet is held locally: it is set by view model events and
 * reset to None when the sheet closes. Each change of sheet type triggers the matching view model
 * screen-view method. One-off events from the view model become snackbars, a vibration with a
 * toast, sheet changes or navigation.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.scan

import android.Manifest
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.scan.R
import com.cysanex.fid.android.scan.domain.model.DallaBexStoreInfo
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.performVibration
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState

/**
 * storeInfo is handed to the view model once, on first display. Navigation is left to the caller
 * through the two callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
@Composable
fun PriceCheckScannerStateful(
    storeInfo: DallaBexStoreInfo,
    viewModel: DallaBexScannerViewModel = hiltViewModel(),
    onNavigationClicked: () -> Unit,
    onNavigateToProductDetails: (DallaBexStoreInfo) -> Unit
) {
    val isScanEnabled by viewModel.isScanEnabledFlow().collectAsState()
    val isDebugModeEnabled by viewModel.isDebugModeEnabled().collectAsState()
    val shouldDisplayProgressbar by viewModel.shouldDisplayProgressbarFlow.collectAsState()
    // Kept in composition rather than read from a flow, so the sheet type is reset to None on
    // recreation.
    var bottomSheetType: DallaBexBottomSheetType by remember { mutableStateOf(DallaBexBottomSheetType.None) }
    // With partial expansion skipped, the sheet has only hidden and fully expanded states.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val snackbarHostState = remember { SnackbarHostState() }

    // Permissions
    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)

    // The Unit key runs this only when the composable enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onViewDisplayed(storeInfo)
    }

    // Keyed on the permission state object, so the request is launched once per composition rather
    // than after every recomposition. The screen below reads the status directly and updates when
    // the permission is granted.
    LaunchedEffect(cameraPermissionState) {
        if (!cameraPermissionState.status.isGranted) {
            cameraPermissionState.launchPermissionRequest()
        }
    }

    val context = LocalContext.current
    // Re-runs only when the type changes. Opening the same sheet type twice in a row without
    // closing it in between sends no second screen view.
    LaunchedEffect(bottomSheetType) {
        when (bottomSheetType) {
            DallaBexBottomSheetType.ManualBarcode -> viewModel.sendManualEntryScreenView()
            DallaBexBottomSheetType.NetworkError -> viewModel.sendNetworkErrorScreenView()
            DallaBexBottomSheetType.UnknownProduct -> viewModel.sendUnknownProductScreenView()
            DallaBexBottomSheetType.None -> {} // No need to send a view screen event
        }
    }

    // Each event is handled once, with a branch per event type.
    LaunchedEffectWithLifecycle(
        viewModel.events
    ) { dallaBexScannerEvent ->
        when (dallaBexScannerEvent) {
            is DallaBexScannerEvent.ManualEntryEanLengthError -> {
                snackbarHostState.showCustomSnackbar(
                    context.getString(R.string.scan_manual_entry_length_error),
                    Variant.Error
                )
            }
            is DallaBexScannerEvent.ManualEntryEanFormatError -> {
                snackbarHostState.showCustomSnackbar(
                    context.getString(R.string.scan_manual_entry_format_error),
                    Variant.Error
                )
            }
            is DallaBexScannerEvent.DisplayBottomSheet -> {
                bottomSheetType = dallaBexScannerEvent.bottomSheetType
            }
            is DallaBexScannerEvent.NotifyDebugModeChanged -> {
                // The toast text depends on the state carried by the event, not on the collected
                // isDebugModeEnabled value.
                performVibration(context)
                Toast.makeText(
                    context,
                    if (dallaBexScannerEvent.isDebugModeEnabled()) R.string.price_checker_debug_enabled else R.string.price_checker_debug_disabled,
                    Toast.LENGTH_SHORT
                ).show()
            }
            is DallaBexScannerEvent.NavigateToProductDetails -> {
                // Navigates with the store info carried by the event, which may differ from the
                // storeInfo parameter.
                onNavigateToProductDetails(dallaBexScannerEvent.storeInfo)
            }
        }
    }

    // On close, the local sheet type is cleared before the view model is told. That change re-runs
    // the effect on bottomSheetType, whose None branch does nothing.
    DallaBexScanScreen(
        modifier = Modifier.fillMaxSize(),
        shouldDisplayProgressbar = shouldDisplayProgressbar,
        sheetState = sheetState,
        bottomSheetType = bottomSheetType,
        cameraPermissionGranted = cameraPermissionState.status.isGranted,
        isScanEnabled = isScanEnabled,
        isDebugModeEnabled = isDebugModeEnabled,
        onNavigationClicked = onNavigationClicked,
        onImageScanned = viewModel::onImageScanned,
        onEnterBarcodeManuallyClicked = viewModel::onEnterBarcodeManuallyClicked,
        onBottomSheetClosed = {
            bottomSheetType = DallaBexBottomSheetType.None
            viewModel.onBottomSheetClosed()
        },
        onManualBarcodeEntered = viewModel::onManualBarcodeEntered,
        onChangeGetProductApiSourceClicked = viewModel::onChangeGetProductApiSourceClicked,
        onOpenWebBrowserClicked = {},
        onGetProductApiSourceSelected = viewModel::onGetProductApiSourceSelected
    )
}
