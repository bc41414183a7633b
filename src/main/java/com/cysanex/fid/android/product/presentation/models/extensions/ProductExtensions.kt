/*
 * Extension functions that read a product's state out of shopping lists and baskets, and pick
 * which of its offers to show. The basket lookups share one pattern: the overload taking a list of
 * baskets resolves one basket through getBasketProduct, then the overload taking a single basket
 * finds the bff offer whose id gtin equals the product's gtin. A missing list, basket or offer
 * yields false, 0 or null instead of failing. Content text and unit of measure read the offer
 * chosen by the shared getOfferDisplayed.
 */
package com.cysanex.fid.android.product.presentation.models.extensions

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketServiceType
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListSyncState
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.UnitOfMeasure
import com.cysanex.fid.android.product.presentation.models.OfferAvailability
import com.cysanex.fid.android.shared.feature.coupons.sharedui.getOfferDisplayed as getSharedOfferDisplayed

/**
 * A null list or null or empty items gives false; otherwise true when any item carries the
 * product's gtin.
 */
fun Product.isInShoppingList(list: ShoppingList?): Boolean =
    !list?.items.isNullOrEmpty() && list?.items?.any { it.gtin == gtin } == true

fun Product.isSyncingInBasket(basket: Set<Gtin>): Boolean = basket.contains(gtin)

fun Product.isSyncingInShoppingList(list: ShoppingList?): Boolean =
    list?.items?.find { it.gtin == gtin }?.syncState == ShoppingListSyncState.SYNCING

fun Product.getQuantityInListBasket(listBasket: List<Basket>?): Int =
    getQuantityInListBasket(getBasketProduct(listBasket))

fun Product.getQuantityInListBasket(basketProduct: Basket?): Int =
    basketProduct?.bffOffers?.find { it.id.gtin == gtin }?.quantity ?: 0

fun Product.getDiscountAmount(listBasket: List<Basket>?): Double? =
    getDiscountAmount(getBasketProduct(listBasket))

fun Product.getDiscountAmount(basketProduct: Basket?): Double? =
    basketProduct?.bffOffers?.find { it.id.gtin == gtin }?.prices?.discountAmount

fun Product.isInMixedPromotion(listBasket: List<Basket>?): Boolean =
    isInMixedPromotion(getBasketProduct(listBasket))

fun Product.isInMixedPromotion(basketProduct: Basket?): Boolean {
    // Only discounts with at least one trigger article and a known type are considered; the
    // product is in a mixed promotion when its gtin is among their trigger articles.
    basketProduct?.discounts?.filter {
        (it.triggerArticles.isNotEmpty() && it.type != OfferDiscountType.UNKNOWN)
    }?.forEach {
        if (it.triggerArticles.map { article -> article.gtin }.contains(gtin)) {
            return true
        }
    }
    return false
}

fun Product.getLoyaltyAmount(listBasket: List<Basket>?): Double? =
    getBasketProduct(listBasket)?.bffOffers?.find { it.id.gtin == gtin }?.prices?.filteredLoyaltyAmount

fun Product.getMaxSellingQuantity(listBasket: List<Basket>?): Int =
    getMaxSellingQuantity(getBasketProduct(listBasket))

/**
 * The cap is the smaller of purchasingMax and quantityToSell, so a max of 6 with 4 to sell gives
 * 4; a missing value counts as 0 and makes the result 0.
 */
fun Product.getMaxSellingQuantity(basketProduct: Basket?): Int =
    minOf(
        basketProduct?.bffOffers?.find { it.id.gtin == gtin }?.purchasingMax ?: 0,
        basketProduct?.bffOffers?.find { it.id.gtin == gtin }?.quantityToSell ?: 0
    )

// Prefers the drive basket holding the product, otherwise any basket holding it
fun Product.getBasketProduct(listBasket: List<Basket>?): Basket? {
    return listBasket?.firstOrNull {
        if (it.bffOffers.isNullOrEmpty()) {
            false
        } else {
            it.bffOffers.any { offer -> offer.id.gtin == gtin } && it.serviceType == BasketServiceType.DRIVE
        }
    } ?: listBasket?.firstOrNull {
        !it.bffOffers.isNullOrEmpty() && it.bffOffers.any { offer -> offer.id.gtin == gtin }
    }
}

// Non-food products prefer an available offer that is not home delivery NAL
fun Product.getOfferDisplayed(): Offer? = when (this) {
    is ProductPlp -> if (isFood().not()) {
        offers.firstOrNull {
            it.channelType != Offer.ChannelType.HOME_DELIVERY_NAL &&
                    getAvailability(it) == OfferAvailability.Available
        } ?: offers.firstOrNull { getAvailability(it) == OfferAvailability.Available }
    } else {
        offers.firstOrNull { getAvailability(it) == OfferAvailability.Available }
    }
    is ProductPdp -> if (isFood()) {
        offers.firstOrNull { getAvailability(it) == OfferAvailability.Available }
    } else {
        offers.firstOrNull {
            it.channelType != Offer.ChannelType.HOME_DELIVERY_NAL &&
                    getAvailability(it) == OfferAvailability.Available
        } ?: offers.firstOrNull { getAvailability(it) == OfferAvailability.Available }
    }
} ?: offers.firstOrNull()

/**
 * Only checks for an available HOME_DELIVERY_NAL offer; food products always give false.
 */
fun ProductPdp.hasMultipleOffers() : Boolean =
    if (isFood().not()) {
        offers.any {
            it.channelType == Offer.ChannelType.HOME_DELIVERY_NAL &&
                    getAvailability(it) == OfferAvailability.Available
        }
    } else {
        false
    }


/**
 * Builds three lines, packaging, price per unit and origin, with a missing price or origin left as
 * an empty line; trimIndent strips the shared indentation and the leading and trailing blank
 * lines.
 */
fun Product.getContentText(): String = """
        ${packaging}
        ${getSharedOfferDisplayed()?.prices?.pricePerUnit ?: ""}
        ${getSharedOfferDisplayed()?.origin ?: ""}
    """.trimIndent()

fun Product.getUnitOfMeasure(): UnitOfMeasure {
    val unitValue =
        getSharedOfferDisplayed()?.prices?.pricePerUnit?.substringAfter("/", "") ?: ""
    // The text must equal a unit's value exactly, otherwise Unknown is returned.
    return UnitOfMeasure.values().firstOrNull { it.value == unitValue }
        ?: UnitOfMeasure.Unknown
}
