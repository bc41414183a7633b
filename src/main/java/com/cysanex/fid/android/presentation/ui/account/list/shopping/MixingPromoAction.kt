/*
 * Does the same offer forwarding as MixingAction, but as a callback that takes a PromoType.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping

import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.plp.ProductListElementModel
import com.cysanex.fid.android.shared.feature.coupons.sharedui.getOfferDisplayed

internal class MixingPromoAction(
    val productFavorite: ProductListElementModel,
    val onMixingPressed: (Offer) -> Unit
) : (PromoType) -> Unit {
    /**
     * The PromoType argument is ignored: only the displayed offer, if there is one, reaches
     * onMixingPressed. An element that is not a ProductModel makes the cast throw.
     */
    override fun invoke(p1: PromoType) {
        (productFavorite as ProductListElementModel.ProductModel).plpItemData.productPlp.getOfferDisplayed()?.let {
            onMixingPressed(it)
        }
    }
}
