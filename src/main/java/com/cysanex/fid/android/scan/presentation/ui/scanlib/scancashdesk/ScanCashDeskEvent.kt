/*
 * Closed set of cash desk scan events: showing manual barcode entry, navigating with a scanned
 * code, two error kinds and vibration.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scancashdesk

internal sealed interface ScanCashDeskEvent {
    data object DisplayManualBarcodeView: ScanCashDeskEvent
    data class NavigateToBarcode(val barCode: String, val shouldValidatePurchase: Boolean): ScanCashDeskEvent
    data object Error: ScanCashDeskEvent
    data object CameraPermissionNotGrantedError: ScanCashDeskEvent
    data object PerformVibration: ScanCashDeskEvent
}
