/*
 * Adapts a complementary product into a product-list item that takes the offer's quantity and is
 * never highlighted or promotional.
 */
package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.domain.models.offer.ComplementaryProduct
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData

fun ComplementaryProduct.toPlpItemData(): PlpItemData {
    return PlpItemData(
        product = this.product,
        quantity = this.offer.quantity,
        isHighlighted = false,
        isPromotionalProduct = false
    )
}
