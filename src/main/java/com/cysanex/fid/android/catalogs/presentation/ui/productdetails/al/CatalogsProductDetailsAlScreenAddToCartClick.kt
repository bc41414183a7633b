/*
 * Turns a cart stepper callback, which reports a quantity and an add-or-remove flag, into one
 * product details action, adding the offer and product captured when the handler was built.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.ProductPdp

private class CatalogsProductDetailsAlScreenAddToCartClick(
    private val actioner: (ProductDetailsAction) -> Unit,
    private val currentOfferSelected: Offer,
    private val product: ProductPdp
) : (Int, Boolean) -> Unit {
    /**
     * The quantity and flag pass through unchanged, and nothing here checks the quantity's range.
     */
    override fun invoke(actualQuantity: Int, isAddPressed: Boolean) {
        actioner(
            ProductDetailsAction.OnAddOrRemoveToCartPressed(
                quantity = actualQuantity,
                isAddPressed = isAddPressed,
                offer = currentOfferSelected,
                product = product
            )
        )
    }
}
