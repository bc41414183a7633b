/*
 * Models which sheet is open: none, smart coupons, or a quantity sheet.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

sealed class SheetState2 {

    data object NoneSheet : SheetState2() {
        override fun toString(): String = "None"
    }

    data object SmartCouponsSheet : SheetState2() {
        override fun toString(): String = "SmartCoupons"
    }

    /**
     * Carries the previous, current and maximum quantity for the quantity sheet.
     */
    data class ModalQuantitySheet(val oldQuantity: Int, val quantity: Int, val maxQuantity: Int) : SheetState2()
}
