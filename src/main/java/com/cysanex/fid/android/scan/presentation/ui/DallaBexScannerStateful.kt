/*
 * Shows a price-check barcode scanner under a navigation header, with a modal bottom sheet whose
 * content follows the view model's status. The view model's uiState is collected as state. A
 * non-None status opens the sheet, and each sheet kind is reported to analytics once it is
 * visible. The header and the scanner's tap action call setStatus and then show the sheet. The
 * sheet content sends barcode edits and submissions back to the view model. Scanning is enabled
 * only while the sheet is fully hidden and not about to open.
 */
package com.cysanex.fid.android.scan.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.components.compose.HeaderActionButton
import com.cysanex.fid.android.design.components.compose.NavigationActionHeader
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.scan.presentation.ui.components.Scanner
import com.cysanex.fid.android.shared.util.DallaBexStoreInfo
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import com.cysanex.fid.android.R as AppResources
import storelogos.StoreLogos

/**
 * Stateful screen entry point; the view model defaults to the Hilt-provided instance, so callers
 * usually pass only analytics, store details and the back action.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PriceCheckScannerStateful(
    analytics: DallaBexAnalytics,
    storeInfo: DallaBexStoreInfo,
    viewModel: DallaBexScannerViewModel = hiltViewModel(),
    onNavigationClicked: () -> Unit
) {
    val uiState by viewModel.uiState.collectAsState()

    // With skipHalfExpanded the sheet settles only at Hidden or Expanded, which is the state
    // isFullExpanded compares against.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val scope = rememberCoroutineScope()

    val type = uiState.status

    // Open the sheet whenever there is something to show
    LaunchedEffect(type) {
        if (type != BottomSheetType.None) {
            // The show animation runs in the composition-bound scope, so a later restart of this
            // effect does not cancel it.
            scope.launch {
                sheetState.show()
            }
        }
    }

    // Report the displayed sheet to analytics
    LaunchedEffect(type, sheetState.currentValue) {
        if (type != BottomSheetType.None && sheetState.currentValue != ModalBottomSheetValue.Hidden) {
            when (type) {
                BottomSheetType.ManualBarcode -> analytics.trackManualBarcode()
                BottomSheetType.UnknownProduct -> analytics.trackUnknownProduct()
                BottomSheetType.NetworkError -> analytics.trackNetworkError()
                is BottomSheetType.ScanResult -> {
                    val product = type.product
                    // Only the RI promo type sends the promo event; any other promo type, or none
                    // at all, sends the plain scan event with the product id.
                    if (product.promoType != null) {
                        when (product.promoType) {
                            PromoType.RI -> analytics.trackPromoProductScanned()
                            else -> analytics.trackProductScanned(product.productId)
                        }
                    } else {
                        analytics.trackProductScanned(product.productId)
                    }
                }

                else -> {}
            }
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            val isFullExpanded = sheetState.currentValue == ModalBottomSheetValue.Expanded
            scanSheetContent(
                barcode = uiState.barcode,
                isFullExpanded = isFullExpanded,
                type = uiState.status,
                changeBarcode = viewModel::updateBarcode,
                barcodeSubmitted = viewModel::onSearchWithManualEntry,
                onBackPressed = {
                    scope.launch {
                        // Only hides the sheet and leaves the status unchanged, so the same status
                        // will not reopen the sheet through the type-keyed effect.
                        sheetState.hide()
                    }
                },
                onEnterManually = {
                    scope.launch {
                        // The status is set before show() in the same coroutine, so the sheet
                        // switches to manual entry before it animates in.
                        viewModel.setStatus(BottomSheetType.ManualBarcode)
                        sheetState.show()
                    }
                },
            )
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
    ) {
        // Fires each time the settled value becomes Hidden. Since the sheet starts Hidden, this
        // includes the first composition.
        LaunchedEffect(sheetState.currentValue) {
            if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
                analytics.trackBottomSheetDismissed()
            }
        }

        Column {
            NavigationActionHeader(
                title = stringResource(AppResources.string.price_checker_scanner_screen_title),
                onNavigationClick = onNavigationClicked,
                navigationContentDescription = stringResource(AppResources.string.accessibility_back_to_previous_page),
                actions = {
                    HeaderActionButton(
                        icon = painterResource(AppResources.drawable.ds_ic_circle_info),
                        contentDescription = stringResource(AppResources.string.scan_information_accessibility),
                        onClick = {
                            scope.launch {
                                // A None status is ignored by both effects above, so this explicit
                                // show() opens the information sheet without any tracking event.
                                viewModel.setStatus(BottomSheetType.None)
                                sheetState.show()
                            }
                        },
                    )
                }
            )
            // True only when the sheet is settled at Hidden and not moving toward another value.
            val isSheetHidden =
                sheetState.currentValue == ModalBottomSheetValue.Hidden && sheetState.targetValue == ModalBottomSheetValue.Hidden
            // Reduces to targetValue being Hidden, so the buttons re-enable as soon as closing
            // starts, while scanning itself waits until the sheet is fully hidden.
            val scannerEnabled = isSheetHidden || sheetState.targetValue == ModalBottomSheetValue.Hidden

            Scanner(
                text = stringResource(AppResources.string.price_checker_scanner_title),
                enabled = isSheetHidden,
                buttonsEnabled = scannerEnabled,
                flashEnabled = true,
                cameraEnabled = true,
                onTapScan = {
                    scope.launch {
                        viewModel.setStatus(BottomSheetType.ManualBarcode)
                        sheetState.show()
                    }
                },
                onImageScanned = viewModel::processScannedImage,
            ) {
                // The store's logo value is passed in as the format used for the logo lookup.
                StoreInfo(format = storeInfo.logoUrl, name = storeInfo.name)
            }
        }

    }

}


/**
 * Draws the store logo only when format is non-null, resolved through StoreLogos.logoResFor, above
 * a line of text that combines today's date with the store name.
 */
@Composable
private fun StoreInfo(format: String?, name: String) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        format?.let {
            Image(
                painter = painterResource(id = StoreLogos.logoResFor(format)),
                contentDescription = "store",
                modifier = Modifier.size(24.dp)
            )
        }
        // Uses the device's default locale with day/month/two-digit-year order, and is recomputed
        // on every recomposition.
        val formattedDate = SimpleDateFormat("dd/MM/yy").format(Date())
        // The string resource receives the date first and the store name second as format
        // arguments.
        Text(
            text = stringResource(AppResources.string.scan_store_info, formattedDate, name),
            color = ColorPalette.primaryText,
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )
    }
}
