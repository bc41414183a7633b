/*
 * A sealed set of product-details cases: four data-less objects, None among them, and two quantity
 * cases that carry their numbers.
 */
package com.cysanex.fid.android.product.presentation.ui.details.fragments

import com.cysanex.fid.android.domain.models.product.ProductPlp

sealed class ProductDetailsInfo {

    data object EnergyLabelInfo : ProductDetailsInfo()
    data object RepairabilityInfo : ProductDetailsInfo()
    data object OnDeliveryChoiceInfo : ProductDetailsInfo()
    data object None : ProductDetailsInfo()

    /**
     * Holds only a quantity and its maximum, with no product attached.
     */
    data class ModalQuantity(
        val quantity: Int,
        val maxQuantity: Int,
    ) : ProductDetailsInfo()

    /**
     * Also keeps the initial and final quantity, a position and the product itself.
     */
    data class ModalQuantityWithProduct(
        val initialQuantity: Int,
        val finalQuantity: Int,
        val maxQuantity: Int,
        val productPosition: Int,
        val plpProduct: ProductPlp
    ) : ProductDetailsInfo()


}
