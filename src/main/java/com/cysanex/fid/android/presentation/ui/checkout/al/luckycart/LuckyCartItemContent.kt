/*
 * Draws a card for one position of a lazy list, reading that position's basket product from a
 * fixed list. Favorite-sync progress comes from a set of Gtins, and card events go to the
 * constructor's callbacks with the product attached.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.luckycart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.design.components.compose.plp.PlpType
import com.cysanex.fid.android.design.components.compose.productcards.s.ProductCardSComponent
import com.cysanex.fid.android.domain.models.basket.BasketProductConsolidated
import com.cysanex.fid.android.domain.models.product.Gtin

// Renders one basket product of the LuckyCart checkout list as a small product card.
class LuckyCartItemContent(
    private val items: List<BasketProductConsolidated>,
    private val syncingOffers: Set<Gtin>,
    private val onAddToCart: (BasketProductConsolidated, Int, Int) -> Unit,
    private val onFavoriteClick: (BasketProductConsolidated) -> Unit,
) {
    /**
     * Being an operator invoke, an instance is called like a function with the item scope and list
     * position.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must lie in 0 until items.size; in a three-item list, index 3 throws
        // IndexOutOfBoundsException.
        val consolidated = items[index]
        // The favorite spinner shows only while this product's Gtin is in syncingOffers; a chosen
        // quantity is forwarded with product and index, e.g. quantity 2 at index 1 calls
        // onAddToCart(product, 1, 2).
        ProductCardSComponent(
            modifier = Modifier.fillMaxWidth(),
            item = consolidated.productPlp,
            plpType = PlpType.SEARCH,
            quantity = consolidated.quantity,
            inShoppingList = consolidated.isInShoppingList,
            isSyncingShoppingList = consolidated.isSyncingInShoppingList,
            isSyncingFavorite = consolidated.productPlp.gtin in syncingOffers,
            poolMaxSellQty = consolidated.maxSellingQuantity,
            poolIncrementSellQty = consolidated.incrementQuantity,
            discountPriceValue = consolidated.priceDiscountAmount,
            priceValueWithLoyalty = consolidated.priceLoyaltyAmount,
            updateCart = {},
            onAddToCart = { quantity -> onAddToCart(consolidated, index, quantity) },
            onFavoriteClick = { onFavoriteClick(consolidated) },
        )
    }
}
