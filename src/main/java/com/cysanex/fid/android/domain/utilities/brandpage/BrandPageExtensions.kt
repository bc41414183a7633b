package com.cysanex.fid.android.domain.utilities.brandpage

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.utilities.OneAdProductConsolidated
import com.cysanex.fid.android.domain.utilities.OneAdProducts
import com.cysanex.fid.android.domain.utilities.getQuantityInBasket
import com.cysanex.fid.android.domain.utilities.isInShoppingList
import com.cysanex.fid.android.domain.utilities.isSyncingInBasket
import com.cysanex.fid.android.domain.utilities.isSyncingInShoppingList

/**
 * Returns a new page whose segments keep their order. Only product blocks change, since their
 * basket and favourites status depends on the given basket, shopping list and syncing set. An
 * empty segment list gives an empty page.
 */
fun BrandPage.toBrandPageConsolidated(
    shoppingList: ShoppingList?,
    basket: Basket?,
    syncingInBasket: Set<Gtin>
): BrandPage {
    val consolidatedSegment = mutableListOf<BrandPageSegment>()
    segments.forEach { segment ->
        when (segment) {
            is BrandPageSegment.BannerHeaderSegment -> {
                consolidatedSegment.add(segment)
            }

            is BrandPageSegment.ProductBlockSegment -> {
                // Each product is rebuilt from its product and beacons only, so stale quantity,
                // favourite and syncing flags are recomputed rather than carried over.
                consolidatedSegment.add(segment.copy(products = segment.products.map { product ->
                    OneAdProductConsolidated(
                        oneAdProducts = OneAdProducts(
                            product.oneAdProducts.product, product.oneAdProducts.beacons
                        ), quantityInBasket = product.oneAdProducts.getQuantityInBasket(basket), isAddedToFavorites = product.oneAdProducts.isInShoppingList(shoppingList), shoppingListItemSyncing = product.oneAdProducts.isSyncingInShoppingList(
                            shoppingList
                        ), basketLineInSyncingWaiting = product.oneAdProducts.isSyncingInBasket(syncingInBasket)
                    )
                }))
            }

            is BrandPageSegment.LegalNoticeSegment -> {
                consolidatedSegment.add(segment)
            }

            is BrandPageSegment.Block -> {
                consolidatedSegment.add(segment)
            }
        }
    }
    return this.copy(segments = consolidatedSegment)
}
