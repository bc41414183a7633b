package com.cysanex.fid.android.design.components.compose.bottomsheet

import com.cysanex.fid.android.domain.models.product.plp.PlpItemData

/**
 * Bottom sheet content possibilities
 * */
sealed interface QuantityBottomSheetContentType {

    /**Additional required data would be a PlpItemData and it's position index*/
    data class QuantityPicker(
        val product: PlpItemData,
        val index: Int
    ) : QuantityBottomSheetContentType

    /**To consider in the bottom sheet option but when no content should be shown*/
    data object NoBottomSheet : QuantityBottomSheetContentType
}
