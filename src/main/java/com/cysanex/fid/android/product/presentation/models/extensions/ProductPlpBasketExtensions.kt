package com.cysanex.fid.android.product.presentation.models.extensions

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketServiceType
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListSyncState
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.shared.products.extensions.getLoyaltyAmount
import com.cysanex.fid.android.shared.products.extensions.getMaxSellingQuantity
import com.cysanex.fid.android.shared.products.extensions.isInMixedPromotion

// Basket and shopping-list state of a PLP product, read from the baskets' BFF offers by gtin.

fun ProductPlp.isInShoppingList(shoppingList: ShoppingList?): Boolean =
    shoppingList?.items?.any { it.gtin == gtin.value } == true

fun ProductPlp.isSyncingInShoppingList(shoppingList: ShoppingList?): Boolean =
    shoppingList?.items?.find { it.gtin == gtin.value }?.syncState == ShoppingListSyncState.SYNCING

fun ProductPlp.getQuantityInListBasket(baskets: List<Basket>?): Int =
    basketOffer(baskets)?.quantity ?: 0

fun ProductPlp.getDiscountAmount(baskets: List<Basket>?): Double? =
    basketOffer(baskets)?.prices?.discountAmount

// The drive basket holding the product first, otherwise any basket holding it.
private fun ProductPlp.basketOffer(baskets: List<Basket>?): Offer? {
    val holding = baskets?.filter { basket -> basket.bffOffers.any { it.id.gtin == gtin } }
    val basket = holding?.firstOrNull { it.serviceType == BasketServiceType.DRIVE } ?: holding?.firstOrNull()
    return basket?.bffOffers?.find { it.id.gtin == gtin }
}

/**
 * The list item of a product with its state in the baskets, the shopping list and the basket
 * syncing now. Every basket-derived field is computed from the same baskets list.
 */
fun ProductPlp.consolidateProduct(
    shoppingList: ShoppingList? = null,
    syncingInBasket: Set<Gtin>,
    baskets: List<Basket>?
): PlpItemData = PlpItemData(
    productPlp = this,
    quantity = getQuantityInListBasket(baskets),
    maxQuantity = getMaxSellingQuantity(baskets),
    isInShoppingList = isInShoppingList(shoppingList),
    isSyncingInShoppingList = isSyncingInShoppingList(shoppingList),
    isSyncingInBasket = gtin in syncingInBasket,
    isInMixedPromotion = isInMixedPromotion(baskets),
    priceDiscountAmount = getDiscountAmount(baskets),
    priceLoyaltyAmount = getLoyaltyAmount(baskets),
)
