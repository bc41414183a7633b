/*
 * Describes which bottom sheet is open and the data it needs, with each sheet's data held in its
 * own subclass.
 */
package com.cysanex.fid.android.product.presentation.ui.details.nal

import com.cysanex.fid.android.domain.models.product.ProductPlp

sealed class ModalBottomSheetType {
    data class ModalQuantity(
        val quantity: Int,
        val maxQuantity: Int
    ) : ModalBottomSheetType()

    data object None : ModalBottomSheetType()
    data object RepairabilityInfo : ModalBottomSheetType()
    data object EnergyLabelInfo : ModalBottomSheetType()
    data object OnDeliveryChoiceInfo : ModalBottomSheetType()

    /**
     * copy in the sheet content changes only finalQuantity, so productPosition and plpProduct pass
     * back unchanged.
     */
    data class ModalQuantityWithProduct(
        val initialQuantity: Int,
        val finalQuantity: Int,
        val maxQuantity: Int,
        val productPosition: Int,
        val plpProduct: ProductPlp
    ) : ModalBottomSheetType()
}
