/*
 * Turns raw ad items into consolidated items and adds basket and shopping-list state to every
 * product they list. The four product helpers read the optional product and turn a missing product
 * or container into 0 or false. toConsolidated calls all four once per product in the sponsored,
 * butterfly, flagship and basket lucky-cart branches. The banner and lucky-cart banner variants
 * list no products, so their fields are copied as they are. The caller supplies the current
 * basket, the shopping list and a set of GTINs that are flagged as syncing in the basket.
 */
package com.cysanex.fid.android.domain.utilities

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.product.presentation.models.extensions.getQuantityInListBasket
import com.cysanex.fid.android.product.presentation.models.extensions.isInShoppingList
import com.cysanex.fid.android.product.presentation.models.extensions.isSyncingInShoppingList

/**
 * The product's quantity in the basket; a null basket or product, or no match, gives 0.
 */
internal fun OneAdProducts.basketQuantity(basket: Basket?): Int =
    product?.getQuantityInListBasket(listOfNotNull(basket)) ?: 0

internal fun OneAdProducts.isInShoppingList(shoppingList: ShoppingList?): Boolean {
    // A null list, a null product or no matching GTIN gives false.
    return product?.isInShoppingList(shoppingList) == true
}

/**
 * This uses the same null handling as isInShoppingList: the safe call gives null for a missing
 * product, and == true turns that null into false.
 */
internal fun OneAdProducts.isSyncingInShoppingList(shoppingList: ShoppingList?): Boolean {
    return product?.isSyncingInShoppingList(shoppingList) == true
}

/**
 * A null product or GTIN gives false, because the set holds only non-null Gtin values.
 */
internal fun OneAdProducts.isSyncingInBasket(basket: Set<Gtin>): Boolean {
   return basket.contains(this.product?.gtin)
}

/**
 * Maps an ad item to its consolidated form, enriched with basket and shopping list state.
 */
internal fun OneAdItems.toConsolidated(
    shoppingList: ShoppingList?,
    basket: Basket?,
    syncingInBasket: Set<Gtin>,
): OneAdItemsConsolidated {
    // There is no else branch, so a new OneAdItems subtype will not compile until it is mapped
    // here.
    return when (this) {
        is OneAdItemsBanner -> {
            // The arguments are positional, so their order must match the constructor; a banner
            // has no products, so no basket or shopping-list state is computed.
            OneAdItemsBannerConsolidated(
                mobileBackgroundImage,
                redirectUrl,
                mobilePosition,
                provider,
                beacons,
                promotionId,
                promotionName,
            )
        }

        is OneAdItemsSponsorProducts -> {
            // This branch passes beacons before provider, which is the reverse of the banner
            // branch, so the order follows this constructor's own parameters.
            OneAdItemsSponsorProductsConsolidated(
                listOneAdProducts?.map {
                    // Each product is rebuilt from only its product and beacons and then enriched.
                    // For example, a product with quantity 2 in the basket whose GTIN is in
                    // syncingInBasket gives quantity 2 and isSyncingInBasket true. A null product
                    // list stays null and does not become empty.
                    OneAdProductConsolidated(
                        oneAdProducts = OneAdProducts(
                            it.product,
                            it.beacons
                        ),
                        quantity = it.basketQuantity(basket),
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
            // A null list of button names becomes empty, and each null name becomes an empty
            // string, so the non-null List<String> field always gets a value.
            OneAdItemsButterflyConsolidated(
                listOneAdProducts?.map {
                    // This per-product enrichment is repeated in four branches, so a change to it
                    // needs every copy updated.
                    OneAdProductConsolidated(
                        oneAdProducts = OneAdProducts(
                            it.product,
                            it.beacons
                        ),
                        quantity = it.basketQuantity(basket),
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
            // Flagship passes rendering just as butterfly does, but it has no button names.
            OneAdItemsFlagshipConsolidated(
                listOneAdProducts?.map {
                    OneAdProductConsolidated(
                        oneAdProducts = OneAdProducts(
                            it.product,
                            it.beacons
                        ),
                        quantity = it.basketQuantity(basket),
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
            // This variant has no product list; it copies the image, name, query and tracking URL
            // along with the shared fields.
            OneAdItemsLuckyCartBannerConsolidated(
                imageUrl,
                name,
                query,
                trackingUrl,
                provider,
                beacons,
                promotionId,
                promotionName,
            )
        }

        is OneAdItemsBasketLuckyCartBanner -> {
            // Listed products get the same enrichment, while luckyCartProduct and targetProducts
            // are passed through as received, without basket or shopping-list state.
            OneAdItemsBasketLuckyCartBannerConsolidate(
                listOneAdProducts?.map {
                    OneAdProductConsolidated(
                        oneAdProducts = OneAdProducts(
                            it.product,
                            it.beacons
                        ),
                        quantity = it.basketQuantity(basket),
                        isInShoppingList = it.isInShoppingList(shoppingList),
                        isSyncingInShoppingList = it.isSyncingInShoppingList(shoppingList),
                        isSyncingInBasket = it.isSyncingInBasket(syncingInBasket)
                    )
                },
                luckyCartProduct,
                rendering,
                targetProducts,
                type,
                beacons,
                provider,
                promotionId,
                promotionName,
            )
        }
    }
}
