/*
 * Turns consolidated ad items into PLP item data. Only the sponsored-products variant contributes:
 * each of its products goes through toPlpItemData, and products whose inner model is not a
 * ProductPlp are dropped. Every item produced here carries the sponsored flag set to true.
 */
package com.cysanex.fid.android.product.presentation.mapper

import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.utilities.OneAdItemsConsolidated
import com.cysanex.fid.android.domain.utilities.OneAdItemsSponsorProductsConsolidated
import com.cysanex.fid.android.domain.utilities.OneAdProductConsolidated

/**
 * Flattens the sponsored products of each OneAd item into PLP items, skipping products that are not [ProductPlp].
 */
internal fun List<OneAdItemsConsolidated>.toPlpItems(): List<PlpItemData> =
    buildList {
        // Any other consolidated variant adds nothing, and neither does a null product list. The
        // result can therefore be shorter than the input, or empty, and it keeps the input order.
        forEach { consolidated ->
            when (consolidated) {
                is OneAdItemsSponsorProductsConsolidated ->
                    consolidated.oneAdProducts
                        ?.mapNotNull(OneAdProductConsolidated::toPlpItemData)
                        ?.let { addAll(it) }

                else -> Unit
            }
        }
    }

internal fun OneAdProductConsolidated.toPlpItemData(): PlpItemData? {
    // Returning null instead of failing the cast is what lets mapNotNull above drop non-PLP
    // products.
    val productPlp = product.product as? ProductPlp ?: return null

    return PlpItemData(
        productPlp = productPlp,
        quantity = quantityValue,
        isCriteoSponsored = true,
        isInShoppingList = isInShoppingListValue,
        isSyncingInShoppingList = isSyncingInShoppingListValue,
        isSyncingInBasket = isSyncingInBasketValue,
    )
}
