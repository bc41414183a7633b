/*
 * The manual entry field is either untouched, holding a valid barcode, or in error with its type.
 */
package com.cysanex.fid.android.scan.presentation.ui.common.manualcode

internal sealed interface ManualCodeState {

    data object RegularState : ManualCodeState

    data object ProperBarcodeState : ManualCodeState

    data class ErrorState(val errorType: ScanlibBarcodeErrorType) : ManualCodeState
}
