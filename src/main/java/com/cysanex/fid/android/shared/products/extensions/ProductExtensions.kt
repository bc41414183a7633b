/*
 * Extension functions that answer product questions for the UI: which offer to show, which basket
 * entry and amounts belong to the product, and whether it is in a shopping list or a mixed
 * promotion. The basket helpers first pick one Basket through getBasketProduct, then find the
 * offer line inside it whose gtin equals the product's gtin. Offer selection relies on
 * getAvailability from the Offer extensions.
 */
package com.cysanex.fid.android.shared.products.extensions

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketServiceType
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListSyncState
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.BaseProduct as Product
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.UnitOfMeasure
import com.cysanex.fid.android.shared.products.domain.OfferAvailability
import kotlin.math.min

/**
 * A basket with service type DRIVE that holds an offer for this gtin is preferred; otherwise the
 * first basket holding such an offer is used. A null list gives null.
 */
fun Product.getBasketProduct(basketProducts: List<Basket>?): Basket? {
    return if (basketProducts != null) {
        basketProducts
            .firstOrNull {
                (it.bffOffers?.any { offer -> offer.id.gtin == this.gtin } ?: false) &&
                    it.serviceType == BasketServiceType.DRIVE
            } ?: basketProducts.firstOrNull {
            it.bffOffers?.any { offer -> offer.id.gtin == this.gtin } ?: false
        }
    } else {
        null
    }
}

/**
 * Builds three lines: packaging, price per unit and origin. A missing offer or price leaves an
 * empty line in the text.
 */
fun Product.getContentText(): String {
    val packaging = packaging
    val pricePerUnitText = getOfferDisplayed()?.prices?.pricePerUnit ?: ""
    val originText = getOfferDisplayed()?.origin ?: ""

    return """
        $packaging
        $pricePerUnitText
        $originText
    """.trimIndent()
}

/**
 * For PLP and PDP products, food takes the first Available offer. Non-food prefers an Available
 * offer that is not HOME_DELIVERY_NAL and then falls back to any Available offer. Other product
 * types, or cases with no Available offer, fall back to the first offer whatever its state, and
 * get null only when there are no offers.
 */
fun Product.getOfferDisplayed(): Offer? {
    val offersIfFood = when (this) {
        is ProductPlp -> {
            if (this.isFood) {
                this.offers.firstOrNull {
                    it.getAvailability() == OfferAvailability.Available
                }
            } else {
                this.offers.firstOrNull {
                    it.channelType != Offer.ChannelType.HOME_DELIVERY_NAL && it.getAvailability() == OfferAvailability.Available
                } ?: this.offers.firstOrNull {
                    it.getAvailability() == OfferAvailability.Available
                }
            }
        }

        is ProductPdp -> {
            if (this.isFood) {
                this.offers.firstOrNull {
                    it.getAvailability() == OfferAvailability.Available
                }
            } else {
                this.offers.firstOrNull {
                    it.channelType != Offer.ChannelType.HOME_DELIVERY_NAL && it.getAvailability() == OfferAvailability.Available
                } ?: this.offers.firstOrNull {
                    it.getAvailability() == OfferAvailability.Available
                }
            }
        }

        else -> null
    }

    return offersIfFood
        ?: this.offers.firstOrNull()
}

/**
 * Returns 0 when no basket or no matching offer line exists.
 */
fun Product.getQuantityInListBasket(listDriveBasketProducts: List<Basket>?): Int {
    return getBasketProduct(listDriveBasketProducts)?.bffOffers?.firstOrNull { it.id.gtin == this.gtin }?.quantity ?: 0
}

fun Product.getUnitOfMeasure(): UnitOfMeasure {
    // Takes the text after the first slash of pricePerUnit, so "2,50 €/kg" gives "kg". Text that
    // matches no UnitOfMeasure value maps to Unknown.
    val unit = getOfferDisplayed()?.prices?.pricePerUnit?.substringAfter("/", "") ?: ""
    return UnitOfMeasure.values().firstOrNull {
        it.value == unit
    } ?: UnitOfMeasure.Unknown
}

fun Product.getDiscountAmount(basketProducts: List<Basket>?): Double? {
    return getBasketProduct(basketProducts)
        ?.bffOffers
        ?.firstOrNull { it.id.gtin == this.gtin }
        ?.prices
        ?.discountAmount
}

fun Product.getLoyaltyAmount(basketProducts: List<Basket>?): Double? {
    return getBasketProduct(basketProducts)
        ?.bffOffers
        ?.firstOrNull { it.id.gtin == this.gtin }
        ?.prices
        ?.filteredLoyaltyAmount
}

/**
 * Capped by both limits: purchasingMax 12 with quantityToSell 5 gives 5. A product not found in
 * the basket gives 0.
 */
fun Product.getMaxSellingQuantity(basketProducts: List<Basket>?): Int {
    val productInBasket = getBasketProduct(basketProducts)?.bffOffers?.firstOrNull { it.id.gtin == this.gtin }
    val max = productInBasket?.purchasingMax ?: 0
    val quantityToSell = productInBasket?.quantityToSell ?: 0

    return min(max, quantityToSell)
}

fun Product.isSyncingInBasket(basket: Set<Gtin>): Boolean {
    return basket.contains(this.gtin)
}

/**
 * Checks only the first list item with this gtin. A null list, or no match, gives false.
 */
fun Product.isSyncingInShoppingList(shoppingList: ShoppingList?): Boolean {
    return shoppingList?.items?.firstOrNull { it.gtin == this.gtin.value }?.syncState == ShoppingListSyncState.SYNCING
}

fun Product.isInShoppingList(shoppingList: ShoppingList?): Boolean {
    return if (shoppingList?.items.isNullOrEmpty()) {
        false
    } else {
        shoppingList?.items?.any {
            it.gtin == this.gtin.value
        } ?: false
    }
}

/**
 * Uses only the discounts of the basket chosen by getBasketProduct. Discounts with no trigger
 * articles or of type UNKNOWN are skipped, and the result is true when this product's gtin is
 * among the remaining triggers.
 */
fun Product.isInMixedPromotion(basketProducts: List<Basket>?): Boolean {
    val cartDiscounts = getBasketProduct(basketProducts)?.discounts ?: return false
    return cartDiscounts.filter {
        it.triggerArticles.isNotEmpty() && it.type != OfferDiscountType.UNKNOWN
    }.any {
        it.triggerArticles
            .map { triggerArticle -> triggerArticle.gtin }
            .contains(gtin)
    }
}
