package com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative

import app.plp.model.PlpItemData
import productcard.ProductCardClick

class ProductCardFavoriteClick(
    private val actioner: (AlternativeProductsEvent) -> Unit,
    private val plpItemData: PlpItemData
) : (ProductCardClick) -> Unit {

    /**
     * The click payload is unused. The status sent is isInShoppingList2 of the item captured at
     * construction.
     */
    override fun invoke(
        it: ProductCardClick
    ) {
        actioner(
            AlternativeProductsEvent.OnFavoritePressed(
                product = plpItemData.productPlp,
                status = plpItemData.isInShoppingList2
            )
        )
    }
}
