/*
 * Checks whether a basket product is in a given list of unavailable GTINs.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1

import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.domain.models.product.Gtin

class ProductAvailabilityPredicate(private val unavailableIds: List<Gtin>)
    : (BasketProductConsolidated) -> Boolean {
    /**
     * Wraps the product's EAN with Gtin.of and scans the list for an equal entry, so true means
     * the product is listed.
     */
    override fun invoke(product: BasketProductConsolidated): Boolean =
        unavailableIds.contains(Gtin.of(product.getProductPlp2().getEan()))
}
