/*
 * Zero-argument callback for the favourite control that sends the actioner an OnFavoritePressed
 * event. The event carries the captured item's product and its shopping-list flag.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative

import app.plp.model.PlpItemData

class ProductCardFavoriteClick(
    private val actioner: (AlternativeProductsEvent) -> Unit,
    private val plpItemData: PlpItemData
) : () -> Unit {

    /**
     * The status sent is isInShoppingList of the item captured at construction.
     */
    override fun invoke() {
        actioner(
            AlternativeProductsEvent.OnFavoritePressed(
                product = plpItemData.productPlp,
                isInShoppingList = plpItemData.isInShoppingList
            )
        )
    }
}
