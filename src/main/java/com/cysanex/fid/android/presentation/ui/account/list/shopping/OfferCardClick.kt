/*
 * Passes a card press on as the displayed offer's id, the product and a one-based position.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping

import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.ProductListElementModel
import com.cysanex.fid.android.shared.feature.coupons.sharedui.getOfferDisplayed

internal class OfferCardClick(
    val productFavorite: ProductListElementModel,
    val onCardPressed: (OfferIdentifier, ProductPlp, Int?) -> Unit,
    val index: Int,
) : () -> Unit {
    /**
     * The index is shifted by one, so the first row (index 0) reports position 1. With no
     * displayed offer the press is dropped, and the cast needs a ProductModel.
     */
    override fun invoke() {
        (productFavorite as ProductListElementModel.ProductModel).plpItemData.productPlp.getOfferDisplayed()?.let { offer ->
            onCardPressed(offer.id, productFavorite.plpItemData.productPlp, index + 1)
        }
    }
}
