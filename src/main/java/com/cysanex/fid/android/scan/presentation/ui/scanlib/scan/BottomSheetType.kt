/*
 * Closed set of bottom sheet kinds, so a when over it is exhaustive; ManualBarcode is a singleton
 * and the other two carry their own values.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan

import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.ComputingErrorType

sealed interface BottomSheetType {
    data object ManualBarcode : BottomSheetType
    data class ErrorType(val errorType: ComputingErrorType) : BottomSheetType
    data class CashDeskScanned(val cashDeskBarcode: String, val isBasketEmpty: Boolean) : BottomSheetType
}
