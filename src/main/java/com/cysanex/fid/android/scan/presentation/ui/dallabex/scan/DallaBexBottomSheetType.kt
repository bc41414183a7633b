/*
 * Closed set of bottom sheet kinds; because the class is sealed, a `when` over it can be
 * exhaustive without an else branch.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.scan

// Sealed class for bottom sheet type
sealed class DallaBexBottomSheetType {
    data object None : DallaBexBottomSheetType()
    data object NetworkError : DallaBexBottomSheetType()
    data object ManualBarcode : DallaBexBottomSheetType()
    data object UnknownProduct : DallaBexBottomSheetType()
    /**
     * Holds the product API source in effect when this sheet is requested.
     */
    data class SelectGetProductApiSource(val currentSource: GetProductAPISource) :
        DallaBexBottomSheetType()

    data class LoyaltyCard(val isPassCard: Boolean) : DallaBexBottomSheetType()
}
