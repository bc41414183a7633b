/*
 * A sealed set of one-off events, some carrying a cash-desk barcode, flags or an error type and
 * others being bare signals, so that a when expression over them can be exhaustive.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan

import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.ComputingErrorType

internal sealed interface ScanlibEvent {
    /**
     * Pairs an error category with an optional name, which callers may leave out.
     */
    data class ComputingError(
        val type: ComputingErrorType,
        val errorName: String = "",
    ) : ScanlibEvent

    data class NavigateToBarcodeScreen(
        val cashDeskBarcode: String,
        val shouldValidatePurchase: Boolean,
    ) : ScanlibEvent

    data class DisplayCashDeskScannedView(
        val cashDeskBarcode: String,
        val isBasketEmpty: Boolean,
    ) : ScanlibEvent

    data object NavigateToBasketCheckout : ScanlibEvent

    data object PerformVibration : ScanlibEvent

    data object ScrollToTop : ScanlibEvent

    data object CloseBottomSheet : ScanlibEvent

    data object DisplayManualBarcodeView : ScanlibEvent
}
