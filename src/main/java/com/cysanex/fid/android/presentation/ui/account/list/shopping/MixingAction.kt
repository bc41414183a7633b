/*
 * Binds a product row to a no-argument action that passes the product's displayed offer to
 * onMixingPressed.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping

import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.plp.ProductListElementModel
import com.cysanex.fid.android.shared.feature.coupons.sharedui.getOfferDisplayed

internal class MixingAction(
    val productFavorite: ProductListElementModel,
    val onMixingPressed: (Offer) -> Unit
) : () -> Unit {
    /**
     * The cast needs a ProductModel element and throws otherwise; when no offer is displayed, the
     * press does nothing.
     */
    override fun invoke() {
        (productFavorite as ProductListElementModel.ProductModel).plpItemData.productPlp.getOfferDisplayed()?.let {
            onMixingPressed(it)
        }
    }
}
