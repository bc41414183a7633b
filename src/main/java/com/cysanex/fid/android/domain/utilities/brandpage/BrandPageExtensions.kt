/*
 * Rebuilds a brand page so that its product blocks reflect the current basket, shopping list and
 * basket-sync state, while the other segment kinds pass through unchanged and in their original
 * order. The extension maps each product through the private helpers below, which match items by
 * the GTIN string value. The result is a new BrandPage copy, and the receiver is not modified.
 */
package com.cysanex.fid.android.domain.utilities.brandpage

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListSyncState
import com.cysanex.fid.android.domain.utilities.OneAdProductConsolidated
import com.cysanex.fid.android.domain.utilities.OneAdProducts

/**
 * A null basket or shopping list gives quantity 0 and false flags, and syncingInBasket holds the
 * GTINs whose basket change is still in progress.
 */
fun BrandPage.toBrandPageConsolidated(
    shoppingList: ShoppingList?,
    basket: Basket?,
    syncingInBasket: Set<Gtin>
): BrandPage {
    val consolidatedSegment = mutableListOf<BrandPageSegment>()
    // The when has no else branch, so a new BrandPageSegment kind will not compile until it gets a
    // branch here.
    segments.forEach { segment ->
        when (segment) {
            is BrandPageSegment.BannerHeaderSegment -> {
                consolidatedSegment.add(segment)
            }

            is BrandPageSegment.ProductBlockSegment -> {
                // Each product keeps its product, beacons and sponsored and anti-inflation flags, while
                // stale quantity, favourite and syncing flags are recomputed rather than carried over.
                consolidatedSegment.add(segment.copy(products = segment.products.map { product ->
                    product.copy(
                        oneAdProducts = OneAdProducts(
                            product.oneAdProducts.product, product.oneAdProducts.beacons
                        ), quantity = product.oneAdProducts.getQuantityInBasket(basket), isInShoppingList = product.oneAdProducts.isInShoppingList(shoppingList), isSyncingInShoppingList = product.oneAdProducts.isSyncingInShoppingList(
                            shoppingList
                        ), isSyncingInBasket = product.oneAdProducts.isSyncingInBasket(syncingInBasket)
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
    // Only the segments are replaced, so brandPageId and beacons are kept as they were.
    return this.copy(segments = consolidatedSegment)
}

// The product's state in the basket and the shopping list, found by its GTIN (the product's id).
private fun OneAdProducts.getQuantityInBasket(basket: Basket?): Int =
    basket?.offers?.find { it.product.gtin.value == product?.gtin?.value }?.quantity ?: 0

/**
 * The comparison with true turns a null list or null items into false.
 */
private fun OneAdProducts.isInShoppingList(shoppingList: ShoppingList?): Boolean =
    shoppingList?.items?.any { it.gtin == product?.gtin?.value } == true

/**
 * Only the first item with a matching GTIN is checked, and no match gives null, which is not
 * SYNCING, so the result is false.
 */
private fun OneAdProducts.isSyncingInShoppingList(shoppingList: ShoppingList?): Boolean =
    shoppingList?.items?.find { it.gtin == product?.gtin?.value }?.syncState == ShoppingListSyncState.SYNCING

/**
 * The string is wrapped back into a Gtin for the set lookup, and a product without a GTIN is never
 * reported as syncing.
 */
private fun OneAdProducts.isSyncingInBasket(syncingInBasket: Set<Gtin>): Boolean =
    product?.gtin?.value?.let { syncingInBasket.contains(Gtin(it)) } == true
