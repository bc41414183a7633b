/*
 * Builds a basket callback that takes quantity and the lots flag from its caller. It forwards
 * both, together with the offer and product captured when the handler was built, to
 * onBasketClicked.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Product

internal fun basketClickedHandler(
    onBasketClicked: (Int, Boolean, Offer, Product) -> Unit,
    currentOfferSelected: Offer,
    product: Product,
): (Int, Boolean) -> Unit = { quantity, islots ->
                            onBasketClicked(quantity, islots, currentOfferSelected, product)
                        }
