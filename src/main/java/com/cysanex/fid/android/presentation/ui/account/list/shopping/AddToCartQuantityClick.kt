/*
 * Turns a quantity pick on a product row into an add-to-cart call, passing the item data, its list
 * index and the picked quantity, but only when the product has a displayed offer.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping

import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.models.product.plp.ProductListElementModel
import com.cysanex.fid.android.shared.feature.coupons.sharedui.getOfferDisplayed

internal class AddToCartQuantityClick(
    val productFavorite: ProductListElementModel,
    val onAddToCart: (PlpItemData, Int?, Int?) -> Unit,
    val index: Int,
) : (Int) -> Unit {

    /**
     * p1 is the picked quantity. The cast needs a ProductModel element and throws otherwise; when
     * getOfferDisplayed returns null, nothing is sent.
     */
    override fun invoke(p1: Int) {
        (productFavorite as ProductListElementModel.ProductModel).plpItemData.productPlp.getOfferDisplayed()?.let {
            onAddToCart(productFavorite.plpItemData, index, p1)
        }
    }
}
