/*
 * Either no bottom sheet, or a product sheet carrying the product, its index and section name.
 */
package com.cysanex.fid.android.presentation.ui.home

import app.plp.model.PlpItemData

sealed interface BottomSheetViewType {
    data object NoBottomSheet : BottomSheetViewType
    data class ProductBottomSheetType(
        val product: PlpItemData,
        val index: Int,
        val sectionName: String
    ) : BottomSheetViewType
}
