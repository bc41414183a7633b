/*
 * Holds the current, minimum and maximum quantity, the step and the product for the quantity
 * bottom sheet. Callers read the private constructor fields only through these getters.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1.component

import app.basket3.BasketProductConsolidated

data class BottomSheetData(
    private val currentQuantity: Int,
    private val maxQuantity: Int,
    private val minQuantity: Int,
    private val incrementQuantity: Int,
    private val product: BasketProductConsolidated?
) {
    fun getCurrent(): Int {
        return currentQuantity
    }

    fun getMaximum(): Int {
        return maxQuantity
    }

    fun getMinimum(): Int {
        return minQuantity
    }

    fun getIncrement(): Int {
        return incrementQuantity
    }

    fun getSelectedProduct(): BasketProductConsolidated? {
        return product
    }

    companion object {
        /**
         * Data with no product: the bounds are -1 and the step is 0. If a quantity is picked while
         * the sheet shows this data, requireNotNull in the sheet throws.
         */
        fun empty(): BottomSheetData {
            return BottomSheetData(
                currentQuantity = -1,
                maxQuantity = -1,
                minQuantity = -1,
                incrementQuantity = 0,
                product = null
            )
        }
    }
}
