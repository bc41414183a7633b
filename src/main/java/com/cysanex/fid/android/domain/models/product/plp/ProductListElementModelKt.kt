/*
 * Resolves which PlpItemData a list feed element displays, or null when it has none.
 */
package com.cysanex.fid.android.domain.models.product.plp

import app.plp.model.FeedItem as ProductListElementModel

fun ProductListElementModel.displayedProduct(): PlpItemData? {
    // Butterfly and flagship elements use their first marketing product; a null or empty list, or
    // any other element type, gives null.
    return when (this) {
        is ProductListElementModel.ProductModel -> plpItemData
        is ProductListElementModel.ButterFlyModel -> butterfly.marketingProducts?.firstOrNull()?.plpItemData
        is ProductListElementModel.FlagshipModel -> flagship.marketingProducts?.firstOrNull()?.plpItemData
        else -> null
    }
}
