/*
 * Builds the show-more-mixing call from state captured at construction, mapping each ProductItem
 * to its id and keeping list order.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductItem

internal class ProductAlDetailsMixingClickLambda(
    private val onShowMoreMixingProductClicked: (List<Gtin>, String) -> Unit,
    private val mixingProducts: List<ProductItem>,
    private val currentOfferSelected: Offer,
) : () -> Unit {
    override fun invoke() {
        // A null offerId is passed as an empty string, and an empty mixingProducts list yields an
        // empty id list.
        onShowMoreMixingProductClicked(
            mixingProducts.map { it.id },
            currentOfferSelected.offerId ?: ""
        )
    }
}
