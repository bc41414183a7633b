/*
 * Draws the scanning basket screen: a camera header on top, then either the scanned item list or
 * an empty placeholder, then the lower buttons with the discounted total, and a modal bottom sheet
 * over everything. The screen holds no state of its own. Every value arrives as a parameter and
 * every user action leaves through a callback, so the caller decides what is shown, including when
 * the sheet opens and what it contains. The sheet's content is chosen by the BottomSheetType in
 * type. When domain is null, every total it would supply is shown as an empty string.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan

import android.net.Uri
import androidx.camera.core.ImageProxy
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.scan.domain.model.BudgetBoxBasketDomain
import com.cysanex.fid.android.scan.domain.model.Item
import com.cysanex.fid.android.scan.presentation.ui.common.camera.CameraHeader
import com.cysanex.fid.android.scan.presentation.ui.common.manualcode.ManualBarcodeEntryViewStateful
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.ComputingErrorType
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.ComputingErrorView
import com.cysanex.fid.android.scan.presentation.ui.scanlib.scan.subview.CashDeskScannedEmptyBasketView
import com.cysanex.fid.android.scan.presentation.ui.scanlib.scan.subview.CashDeskScannedView
import com.cysanex.fid.android.scan.presentation.ui.scanlib.scan.subview.EmptyItemListComponent
import com.cysanex.fid.android.scan.presentation.ui.scanlib.scan.subview.ItemListComponent
import com.cysanex.fid.android.scan.presentation.ui.scanlib.scan.subview.ScanLowerButtonsView

/**
 * isBarcodeScanEnabled reaches the item list as isBasketVisible. isBottomSheetVisible has two
 * jobs: it controls whether the sheet is composed, and it is also passed to the list as isLoading,
 * so opening any sheet puts the list into its loading state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ScanScreen(
    modifier: Modifier = Modifier,
    isCameraActive: Boolean,
    isTorchVisible: Boolean,
    isFlashEnabled: Boolean,
    isBarcodeScanEnabled: Boolean,
    domain: BudgetBoxBasketDomain?,
    productList: List<Item>,
    itemListState: LazyListState,
    checkDiscountsButtonState: CheckDiscountsButtonState,
    checkoutCartButtonState: CheckoutCartButtonState,
    isCheckoutLoading: Boolean,
    isBottomSheetVisible: Boolean,
    bottomSheetState: SheetState,
    type: BottomSheetType?,
    isItemListEmpty: Boolean,
    isSheetDismissible: Boolean,
    onBackClicked: () -> Unit,
    onImageScanned: (ImageProxy) -> Unit,
    onQuantityChanged: (String, Int, Int) -> Unit,
    onCheckDiscountsClicked: () -> Unit,
    onCheckoutCartClicked: () -> Unit,
    onPayClicked: (String) -> Unit,
    onComputingErrorMainButtonClicked: (ComputingErrorType?) -> Unit,
    onComputingErrorSecondaryButtonClicked: (ComputingErrorType?) -> Unit,
    onDismissComputingError: (ComputingErrorType?) -> Unit,
    onManualBarcodeEntered: (String) -> Unit,
    onEnterBarcodeManuallyClicked: () -> Unit,
    onClearBasketClicked: () -> Unit,
    onUnknownItemClicked: (String, Uri?) -> Unit,
    onItemLongClicked: (String, Int) -> Unit

) {
    // The top bar is the camera header, and paddingValues places the body below it. The header
    // always gets isShowClearBasket = false and a flash click that does nothing here, so the torch
    // only changes through isFlashEnabled from the caller. Scanned frames go straight to
    // onImageScanned.
    Scaffold(
        modifier = modifier,
        topBar = {
            CameraHeader(
                isCameraActive = isCameraActive,
                isTorchVisible = isTorchVisible,
                isFlashEnabled = isFlashEnabled,
                isShowClearBasket = false,
                onBackClicked = onBackClicked,
                onImageScanned = onImageScanned,
                onEnterBarcodeManuallyClicked = onEnterBarcodeManuallyClicked,
                onFlashIconClicked = {},
                onClearBasketClicked = onClearBasketClicked,
            )
        }
    ) { paddingValues ->

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(DsColor.white)
        ) {
            // Whichever list branch is chosen gets weight(1f), so it takes the height left after
            // ScanLowerButtonsView is measured and the buttons stay at the bottom.
            Column(modifier = Modifier.fillMaxSize()) {
                // The placeholder needs both an empty productList and no checkout in progress. For
                // example, an empty list with isCheckoutLoading true still goes to
                // ItemListComponent.
                if (productList.isEmpty() && !isCheckoutLoading) {
                    EmptyItemListComponent(modifier = Modifier.weight(1f))
                }
                else {

                    // isItemListEmpty is passed by position after named arguments. Kotlin accepts
                    // this only while each named argument stays in its declared position, so
                    // reordering these arguments breaks compilation.
                    ItemListComponent(
                        modifier = Modifier.weight(1f),
                        totalDeferredDiscount = domain?.totalDeferredDiscount ?: "",
                        totalImmediateDiscount = domain?.totalImmediateDiscount ?: "",
                        productList = productList,
                        listState = itemListState,
                        isBasketVisible = isBarcodeScanEnabled,
                        isLoading = isBottomSheetVisible,
                        onQuantityChanged = onQuantityChanged,
                        onUnknownItemClicked = onUnknownItemClicked,
                        onItemLongClicked = onItemLongClicked,
                        isItemListEmpty

                    )
                }

                // This row is drawn below both list branches. Its total is totalCostWithDiscount,
                // or an empty string when domain is null.
                ScanLowerButtonsView(
                    checkDiscountsButtonsState = checkDiscountsButtonState,
                    checkoutCartButtonState = checkoutCartButtonState,
                    totalPrice = domain?.totalCostWithDiscount ?: "",
                    onCheckDiscountsClicked = onCheckDiscountsClicked,
                    onCheckoutCartClicked = onCheckoutCartClicked
                )
            }

            // The sheet is composed only when isBottomSheetVisible is true. isSheetDismissible
            // does not gate it here.
            if (isBottomSheetVisible) {
                // The height is read from the current configuration in dp, and only while the
                // sheet is shown. Each branch below caps its content at 80% of it.
                val screenHeight = LocalConfiguration.current.screenHeightDp.dp // Get screen height

                // On dismissal the error type is reported only when type is ErrorType;
                // ManualBarcode, CashDeskScanned and null all report null. The sheet leaves the
                // screen only when the caller sets isBottomSheetVisible to false in response.
                ModalBottomSheet(
                    onDismissRequest = {
                        val errorType =
                            (type as? BottomSheetType.ErrorType)?.errorType
                        onDismissComputingError(errorType)
                    },
                    sheetState = bottomSheetState,
                    containerColor = DsColor.white
                ) {
                    // The smart casts in these branches work because type is a function parameter
                    // and cannot change between the check and its use.
                    when (type) {
                        is BottomSheetType.ErrorType -> {
                            // The error view's isDismissible follows isCameraActive, not
                            // isSheetDismissible. Both buttons pass back the same error type that
                            // is shown.
                            ComputingErrorView(
                                modifier = Modifier.wrapContentHeight(),
                                errorType = type.errorType,
                                isDismissible = isCameraActive,
                                onMainButtonClicked = {
                                    onComputingErrorMainButtonClicked(type.errorType)
                                },
                                onSecondaryButtonClicked = {
                                    onComputingErrorSecondaryButtonClicked(type.errorType)
                                }
                            )
                        }

                        // The manual entry branch matches the single ManualBarcode value, not a
                        // subtype, so it needs no smart cast.
                        BottomSheetType.ManualBarcode -> {
                            // The height cap is 80% of the screen, for example 640dp on an 800dp
                            // screen. Content aligns to the top-left inside that limit.
                            Box(
                                modifier = Modifier
                                    .heightIn(max = screenHeight * 0.8f), // At most 80% of the screen height
                                contentAlignment = Alignment.TopStart // Align to top
                            ) {
                                // Only the entered code leaves this view, through
                                // onManualBarcodeEntered. Closing the sheet afterwards is left to
                                // the caller.
                                ManualBarcodeEntryViewStateful(
                                    onManualBarcodeEntered = onManualBarcodeEntered
                                )
                            }
                        }

                        is BottomSheetType.CashDeskScanned -> {
                            // With an empty basket, back goes through
                            // onDismissComputingError(null), the same path as dismissing a sheet
                            // with no error. With items, back calls onCheckoutCartClicked, the
                            // same callback as the checkout button, and the totals again fall back
                            // to empty strings.
                            if (type.isBasketEmpty) {
                                // Empty basket
                                CashDeskScannedEmptyBasketView(
                                    modifier = Modifier
                                        .heightIn(max = screenHeight * 0.8f),
                                    onBackClicked = { onDismissComputingError(null) }
                                )
                            } else {
                                // Non-empty basket: show the totals
                                CashDeskScannedView(
                                    modifier = Modifier
                                        .heightIn(max = screenHeight * 0.8f),
                                    cashDeskBarcode = type.cashDeskBarcode,
                                    totalDeferredDiscount = domain?.totalDeferredDiscount ?: "",
                                    totalImmediateDiscount = domain?.totalImmediateDiscount ?: "",
                                    totalCostWithDiscount = domain?.totalCostWithDiscount ?: "",
                                    onPayClicked = onPayClicked,
                                    onBackClicked = onCheckoutCartClicked
                                )
                            }
                        }

                        // A visible sheet with a null type shows an empty sheet, and dismissing it
                        // reports null.
                        null -> {}
                    }
                }
            }
        }
    }
}
