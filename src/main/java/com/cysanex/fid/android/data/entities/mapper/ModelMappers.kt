/*
 * Converts a Product2 into a PlpItemData, copying its product and basket quantity, with both flags
 * false.
 */
package com.cysanex.fid.android.data.entities.mapper

import catalog.Product2
import app.plp.model.PlpItemData

fun Product2.toProductItem(): PlpItemData {
    return PlpItemData(
        product = product,
        qtyAdded = basketItem.quantity,
        isInShoppingList = false,
        isSelected = false
    )
}
