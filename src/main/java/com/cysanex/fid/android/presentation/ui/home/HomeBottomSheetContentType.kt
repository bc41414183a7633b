/*
 * Describes what the home bottom sheet shows: either a quantity picker for one product, with its
 * list index, list name and analytics source, or no sheet.
 */
package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics

sealed interface HomeBottomSheetContentType {
    data class QuantityPicker(
        val product: PlpItemData,
        val index: Int,
        val itemListName: String,
        val productSource: ProductSourceAnalytics,
    ) : HomeBottomSheetContentType

    data object NoBottomSheet : HomeBottomSheetContentType
}
