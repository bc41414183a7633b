/*
 * Compose screen that ties the scanner view model to a modal bottom sheet, a snackbar host and
 * analytics callbacks. The view model's state is collected into uiState, and its bottomSheetType
 * both opens the sheet and picks which analytics call fires once the sheet is visible. One-off
 * events from model.events open the sheet or show error snackbars. The sheet state, the view model
 * and the coroutine scope are handed to both the sheet content and the scanner content, so they
 * share a single sheet. ProductCardStoreInfo draws a caption holding today's date and a store
 * name, with an optional store-format icon above it.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.scan.R
import com.cysanex.fid.android.scan.presentation.viewmodels.BottomSheetType
import com.cysanex.fid.android.scan.presentation.viewmodels.DallaBexScannerViewModel
import com.cysanex.fid.android.scan.presentation.viewmodels.ScanEvent
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.DallaBexStoreInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import storeformat.StoreFormatIcons

@Composable
fun PriceCheckScannerStateful(
    analytics: DallaBexAnalytics,
    storeInfo: DallaBexStoreInfo,
    model: DallaBexScannerViewModel = hiltViewModel(),
    onNavigationClicked: () -> Unit
) {
    // Each emission of the view model's state recomposes the screen, and uiState feeds the sheet
    // content and the effect keys below.
    val uiState by model.state.collectAsState()
    // The sheet starts hidden, and skipHalfExpanded = true means show() expands it fully instead
    // of stopping at a half state.
    val sheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // remember keeps one host across recompositions, so snackbars that are already queued are
    // kept.
    val snackBarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Both effects below are keyed on this value, so a new sheet type cancels and restarts them.
    val type = uiState.bottomSheetType

    // Runs for each new sheet type. OnBoardingType never opens the sheet from here; any other
    // type, such as NetworkErrorType, calls show() in the remembered scope.
    LaunchedEffect(key1 = type) {
        if (type == BottomSheetType.OnBoardingType) {
            return@LaunchedEffect
        }
        scope.launch {
            sheetState.show()
        }
    }

    // Keying on currentValue as well as type means analytics fire only after the sheet leaves
    // Hidden. They fire again if the same type is reopened after the sheet was hidden.
    LaunchedEffect(key1 = type, key2 = sheetState.currentValue) {
        if ((type != BottomSheetType.OnBoardingType) && (sheetState.currentValue != ModalBottomSheetValue.Hidden)) {
            when (type) {
                BottomSheetType.ManualBarcodeType -> analytics.onManualInput()
                BottomSheetType.NetworkErrorType -> analytics.onScanNetworkKo()
                BottomSheetType.UnknownProductType -> analytics.onScanProductKo()
                is BottomSheetType.ProductCardType -> {
                    val product = type.product
                    // A product card whose promoType is RI reports onScanPromo. Any other promo
                    // type reports onScanProductOk with that product's ean.
                    if (product.promoType == PromoType.RI) {
                        analytics.onScanPromo()
                    } else {
                        analytics.onScanProductOk(product.ean)
                    }
                }
                is BottomSheetType.LoyaltyCardType2 -> {
                }
                else -> Unit
            }
        }
    }

    // EAN length and format errors each show an error-variant snackbar with a localized message.
    // The loyalty event opens the same sheet.
    LaunchedEffectWithLifecycle(model.events) { event ->
        when (event) {
            is ScanEvent.ShowLoyaltyBottomSheetEvent -> scope.launch { sheetState.show() }
            is ScanEvent.ManualEntryEanLengthError -> snackBarHostState.showSnackBar(
                context.getString(R.string.scan_manual_entry_length_error),
                variant = Variant.Error
            )
            is ScanEvent.ManualEntryEanFormatError -> snackBarHostState.showSnackBar(
                context.getString(R.string.scan_manual_entry_format_error),
                variant = Variant.Error
            )
        }
    }

    // The scaffold's padding is applied to the sheet layout, so the sheet and the scanner behind
    // it are inset together.
    Scaffold(
        snackbarHost = {
            SnackBarComponent(
                snackBarHostState = snackBarHostState
            )
        }
    ) { paddingValues ->
        ModalBottomSheetLayout(
            sheetContent = {
                SheetLayoutContent(
                    sheetState,
                    model,
                    uiState,
                    scope
                )
            },
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            )
        ) {
            // Receives the same sheetState and scope as the sheet content, so both work on one
            // sheet instance.
            ScannerContent(
                sheetState = sheetState,
                analytics = analytics,
                onNavigationClicked = onNavigationClicked,
                model = model,
                scope = scope,
                storeInfo = storeInfo

            )
        }
    }
}

@Composable
private fun ProductCardStoreInfo(
    format: String?,
    name: String
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null format drops only the icon. The caption below is always drawn.
        if(format != null) {
            Image(
                painter = painterResource(
                    id = StoreFormatIcons.getIcon(format)
                ),
                contentDescription = "store",
                modifier = Modifier.size(24.dp)
            )
        }

        // The date is read at composition with the pattern dd/MM/yy in the French locale, giving
        // two-digit day, month and year separated by slashes, and it is passed with name into
        // scan_store_info.
        Text(
            text = stringResource(
                R.string.scan_store_info,
                SimpleDateFormat("dd/MM/yy", Locale.FRANCE).format(Date()),
                name
            ),
            color = ColorPalette.color62,
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption
        )
    }
}
