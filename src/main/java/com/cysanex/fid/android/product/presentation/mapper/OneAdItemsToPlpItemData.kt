/*
 * Flattens consolidated ad items into product-list item data. Only sponsor-product groups are
 * kept, and within them only products that are a ProductPlp, each one marked as sponsored.
 */
package com.cysanex.fid.android.product.presentation.mapper

import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.utilities.OneAdItemsConsolidated
import com.cysanex.fid.android.domain.utilities.OneAdItemsSponsorProductsConsolidated
import com.cysanex.fid.android.domain.utilities.OneAdProductConsolidated

fun List<OneAdItemsConsolidated>.toPlpItemData(): List<PlpItemData> = buildList {
    forEach { oneAdItem ->
        when(oneAdItem){
            is OneAdItemsSponsorProductsConsolidated -> {
                // A null product list contributes nothing. mapNotNull drops the products rejected
                // below and keeps the rest in their original order.
                oneAdItem.listOneAdProducts?.mapNotNull { oneAdProductItem ->
                    oneAdProductItem.toPlpItemData()
                }?.let { plpItemDataList ->
                    addAll(plpItemDataList)
                }
            }
            else -> {
                // Other item types add nothing
            }
        }
    }
}

fun OneAdProductConsolidated.toPlpItemData() : PlpItemData? {
    // Products that are not list products yield null so the caller can skip them; the explicit
    // cast below relies on this check.
    if (oneAdProducts.product !is ProductPlp) return null
    return PlpItemData(
        productPlp  = oneAdProducts.product as ProductPlp,
            quantity = quantity,
        isInShoppingList = isInShoppingList,
        isSyncingInShoppingList = isSyncingInShoppingList,
        isSyncingInBasket = isSyncingInBasket,
        isCriteoSponsored = true,
    )
}
