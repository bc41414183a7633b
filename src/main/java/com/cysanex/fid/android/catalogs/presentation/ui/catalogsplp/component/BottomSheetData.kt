/*
 * Carries the quantity limits, current selection, chosen product and its list position that the
 * quantity bottom sheet reads.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component

import com.cysanex.fid.android.domain.models.product.ProductPlp

data class BottomSheetData(
    val currentQuantity: Int,
    val maxQuantity: Int,
    val minQuantity: Int,
    val incrementQuantity: Int,
    val product: ProductPlp?,
    val productPosition: Int
) {

    companion object {
        fun createEmpty(): BottomSheetData {
            // With a null product, picking a quantity in the sheet throws at requireNotNull before
            // the callback runs.
            return BottomSheetData(-1, -1, -1, 0, null, 1)
        }
    }
}
