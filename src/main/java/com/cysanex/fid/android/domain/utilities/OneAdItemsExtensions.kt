package com.cysanex.fid.android.domain.utilities

import shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListSyncState
import com.cysanex.fid.android.domain.models.product.Gtin

/**
 * Only the first offer with a matching GTIN counts. A null basket or no match gives 0.
 */
internal fun OneAdProducts.basketQuantity(basket: Basket?): Int {
    return basket?.offers
        ?.find { it.product.gtin == this.productValue?.id }
        ?.quantity ?: 0
}

internal fun OneAdProducts.isInShoppingList(shoppingList: ShoppingList?): Boolean {
    // A null list, a null item list or no matching GTIN gives false.
    return shoppingList?.itemList?.any { it.gtin == this.productValue?.id } == true
}

internal fun OneAdProducts.isSyncingInShoppingList(shoppingList: ShoppingList?): Boolean {
    // Only the first item with this GTIN is checked, and only the SYNCING state yields true.
    return shoppingList?.itemList?.find { it.gtin == this.productValue?.id }?.syncState == ShoppingListSyncState.SYNCING
}

internal fun OneAdProducts.isSyncingInBasket(basket: Set<Gtin>): Boolean {
   // Being in the set alone decides the result. Basket quantity is not looked at.
   return basket.contains(this.productValue?.id)
}

/**
 * Maps an ad item to its consolidated form, enriched with basket and shopping list state.
 */
internal fun OneAdItem.toConsolidated(
    shoppingList: ShoppingList?,
    basket: Basket?,
    syncingInBasket: Set<Gtin>,
): OneAdItemsConsolidated {
    // There is no else branch, so a new OneAdItem subtype will not compile until it is mapped
    // here.
    return when (this) {
        is OneAdItemsBanner -> {
            OneAdItemsBannerConsolidated(
                imageUrl,
                link,
                mobilePosition,
                provider,
                beacons,
                promotionId,
                promotionName,
            )
        }

        is OneAdItemsSponsorProducts -> {
            OneAdItemsSponsorProductsConsolidated(
                listOneAdProducts?.map {
                    // Each product is rebuilt from its product and beacons. All four state values
                    // come from the same basket, list and syncing snapshot.
                    OneAdProductConsolidated(
                        oneAdProductDto = OneAdProducts(
                            it.productValue,
                            it.beaconsValue
                        ),
                        basketQuantity = it.basketQuantity(basket),
                        isInShoppingList = it.isInShoppingList(shoppingList),
                        isSyncingInShoppingList = it.isSyncingInShoppingList(shoppingList),
                        isSyncingInBasket = it.isSyncingInBasket(syncingInBasket)
                    )
                },
                beacons,
                provider,
                promotionId,
                promotionName
            )
        }

        is OneAdItemsButterfly -> {
            OneAdItemsButterflyConsolidated(
                listOneAdProducts?.map {
                    OneAdProductConsolidated(
                        oneAdProductDto = OneAdProducts(
                            it.productValue,
                            it.beaconsValue
                        ),
                        basketQuantity = it.basketQuantity(basket),
                        isInShoppingList = it.isInShoppingList(shoppingList),
                        isSyncingInShoppingList = it.isSyncingInShoppingList(shoppingList),
                        isSyncingInBasket = it.isSyncingInBasket(syncingInBasket)
                    )
                },
                buttonsNames.orEmpty().map { it.orEmpty() },
                rendering,
                provider,
                beacons,
                promotionId,
                promotionName
            )
        }

        is OneAdItemsFlagship -> {
            OneAdItemsFlagshipConsolidated(
                listOneAdProducts?.map {
                    OneAdProductConsolidated(
                        oneAdProductDto = OneAdProducts(
                            it.productValue,
                            it.beaconsValue
                        ),
                        basketQuantity = it.basketQuantity(basket),
                        isInShoppingList = it.isInShoppingList(shoppingList),
                        isSyncingInShoppingList = it.isSyncingInShoppingList(shoppingList),
                        isSyncingInBasket = it.isSyncingInBasket(syncingInBasket)
                    )
                },
                rendering,
                provider,
                beacons,
                promotionId,
                promotionName,
            )
        }

        is OneAdItemsLuckyCartBanner -> {
            OneAdItemsLuckyCartBannerConsolidated(
                imageUrlValue,
                nameValue,
                queryValue,
                trackingUrlValue,
                provider,
                beacons,
                promotionId,
                promotionName,
            )
        }
    }
}
