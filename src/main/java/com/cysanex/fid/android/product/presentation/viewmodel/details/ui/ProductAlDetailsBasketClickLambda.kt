/*
 * Adapts a four-argument basket handler into a (quantity, flag) callback by appending the offer
 * and product captured at construction, so the caller supplies only the first two values.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.ProductPdp

internal class ProductAlDetailsBasketClickLambda(
    private val onBasketClicked: (Int, Boolean, Offer, ProductPdp) -> Unit,
    private val currentOfferSelected: Offer,
    private val product: ProductPdp,
) : (Int, Boolean) -> Unit {
    override fun invoke(quantity: Int, autoBasketCreation: Boolean) {
        onBasketClicked(
            quantity,
            autoBasketCreation,
            currentOfferSelected,
            product
        )
    }
}
