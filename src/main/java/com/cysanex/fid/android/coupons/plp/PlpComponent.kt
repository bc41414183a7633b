/*
 * Adds one row per product to a lazy list, each a divider followed by a product card, and passes
 * the card's add-to-cart and favorite clicks back to the caller with the product and its position.
 * Being a LazyListScope extension, it emits items and must be called inside a lazy list's content
 * block.
 */
package com.cysanex.fid.android.coupons.plp

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.productcards.s.ProductCardSComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import app.plp.model.PlpItemData

fun LazyListScope.PlpComponent(
    products: List<PlpItemData>,
    onAddToCart: (PlpItemData, Int) -> Unit,
    onAddToFavorite: (PlpItemData, Int) -> Unit,
) {
    itemsIndexed(
        items = products,
    ) { index, product ->
        Divider(
            color = ColorPalette.color29,
            thickness = 1.dp,
        )

        ProductCardSComponent(
            modifier = Modifier.fillMaxWidth(),
            product = product.productPlp,
            quantity = product.quantity,
            maxQuantity = product.maxQuantity,
            isInBasket = product.isInBasket2,
            isInShoppingList = product.isInShoppingList2,
            isSyncingInShoppingList = product.isSyncingInShoppingList2,
            onAddToCart = {
                onAddToCart(product, index)
            },
            onAddToFavorite = {
                onAddToFavorite(product, index)
            },
        )
    }
}
