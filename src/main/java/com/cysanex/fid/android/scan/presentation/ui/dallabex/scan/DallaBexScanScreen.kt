/*
 * Draws a stateless barcode-scan screen: a camera header on top, a body that shows either a
 * spinner or scan instructions, a full-width secondary button, and an optional modal bottom sheet.
 * Every piece of state comes from the caller, including the loading flag, sheet state, sheet type
 * and torch and gallery flags. Every user action goes back through a callback, so the screen keeps
 * no state of its own. The sheet is composed only while the caller's sheet type is not None.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.scan

import androidx.camera.core.ImageProxy
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.m3.ButtonType
import com.cysanex.fid.android.design.components.compose.m3.LargeButton
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.scan.R
import com.cysanex.fid.android.scan.presentation.ui.common.camera.CameraHeader

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DallaBexScanScreen(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    bottomSheetState: SheetState,
    bottomSheetType: DallaBexBottomSheetType,
    isTorchEnabled: Boolean,
    isGalleryEnabled: Boolean,
    isApiSwitchVisible: Boolean,
    onBackClicked: () -> Unit,
    onImageScanned: (ImageProxy) -> Unit,
    onEnterBarcodeManuallyClicked: () -> Unit,
    onBottomSheetClosed: () -> Unit,
    onManualBarcodeEntered: (String) -> Unit,
    onSwitchApiClicked: () -> Unit,
    onBodyClicked: (() -> Unit)?,
    onGetProductApiSourceSelected: (GetProductAPISource) -> Unit,
) {
    // The header's flash handler is an empty lambda, so the torch icon only reflects
    // isTorchEnabled and taps on it do not reach the caller.
    Scaffold(
        modifier = modifier,
        topBar = {
            CameraHeader(
                isFlashOn = isTorchEnabled,
                isGalleryEnabled = isGalleryEnabled,
                showTitle = false,
                showApiSwitch = isApiSwitchVisible,
                onImageScanned = onImageScanned,
                onManualBarcodeClicked = onEnterBarcodeManuallyClicked,
                onFlashClicked = {},
                onApiSwitchClicked = onSwitchApiClicked,
                onBack = onBackClicked,
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(DsColor.white),
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // weight(1f) lets the body take all the height the button leaves free. A long
                // press calls onBodyClicked, and when that is null combinedClickable has no
                // long-click action. The empty onClick makes a plain tap do nothing.
                BodyView(
                    modifier = Modifier
                        .weight(1f)
                        .combinedClickable(onLongClick = onBodyClicked, onClick = {}),
                    isLoading = isLoading,
                )
                // Despite its own label, this button calls onBackClicked, the same exit the
                // header's back action uses.
                LargeButton(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .fillMaxWidth(),
                    type = ButtonType.Secondary,
                    label = stringResource(R.string.price_checker_scan_screen_main_button_label),
                    onClick = onBackClicked,
                )
            }
        }
        // Swiping the sheet away or tapping outside it only calls onBottomSheetClosed. The sheet
        // stays on screen until the caller turns the type back to None, because this check is its
        // only gate.
        if (bottomSheetType != DallaBexBottomSheetType.None) {
            ModalBottomSheet(
                onDismissRequest = onBottomSheetClosed,
                sheetState = bottomSheetState,
                containerColor = DsColor.white,
            ) {
                // Both "re-enter barcode" and picking an API source end in onBottomSheetClosed.
                // For a source pick, the selection callback runs first and the close follows, so
                // the caller sees the chosen source before it resets the sheet.
                DallaBexScannerBottomSheetContent(
                    bottomSheetType = bottomSheetType,
                    onReEnterBarcode = onBottomSheetClosed,
                    onBarcodeEntered = onManualBarcodeEntered,
                    onBarcodeManualClicked = onEnterBarcodeManuallyClicked,
                    onGetProductApiSourceSelected = { apiSource ->
                        onGetProductApiSourceSelected(apiSource)
                        onBottomSheetClosed()
                    },
                )
            }
        }
    }
}

@Composable
private fun BodyView(modifier: Modifier = Modifier, isLoading: Boolean) {
    // The caller's modifier, with its weight and long-press handling, is applied in both branches,
    // so the long press works while loading as well.
    if (isLoading) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(300.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    } else {
        // Spacing the items 8dp apart while centering them vertically keeps the icon and two texts
        // grouped in the middle of the weighted area instead of at its top.
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and read only the two texts below.
            Image(
                painter = painterResource(R.drawable.ic_scan),
                contentDescription = null,
                modifier = Modifier.size(100.dp),
            )
            Text(
                text = stringResource(R.string.price_checker_scan_screen_main_description),
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                modifier = Modifier.padding(horizontal = 14.dp),
                textAlign = TextAlign.Center,
            )
            // The secondary text uses the smaller bodySmall style at normal weight, so it reads
            // below the bold main line.
            Text(
                text = stringResource(R.string.price_checker_scan_screen_secondary_description),
                style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Normal),
                modifier = Modifier.padding(horizontal = 14.dp),
                textAlign = TextAlign.Center,
            )
        }
    }
}

@DevicePreviews
@Composable
private fun DallaBexScanScreenPreview() {
    OneAppThemeM3 {
    }
}
