/*
 * Converts a favorite toggle, which reports the product and its new favorite flag, into an
 * OnHeartClicked action that also carries the offer captured at construction.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.CatalogsProductDetailsActions
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Product

private class CatalogsProductDetailsAlScreenHeartClick(
    private val actioner: (CatalogsProductDetailsActions) -> Unit,
    private val currentOfferSelected: Offer
) : (Product, Boolean) -> Unit {
    /**
     * The offer is the one selected when this handler was created, so a later change of selection
     * is reported only by a newly built handler.
     */
    override fun invoke(product: Product, isFavorite: Boolean) {
        actioner(
            CatalogsProductDetailsActions.OnHeartClicked(
                product = product,
                offerSelected = currentOfferSelected,
                inFavorite = isFavorite
            )
        )
    }
}
