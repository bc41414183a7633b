/*
 * Holds which bottom sheet is showing: none, or a quantity picker for one product and its index.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping

import app.plp.model.PlpItemData

sealed interface BottomSheetState {
    data object NoBottomSheet : BottomSheetState
    data class QuantityPicker(val product: PlpItemData, val index: Int) : BottomSheetState
}
