/*
 * Extension helpers that work out a product's state against the current basket or shopping list,
 * for use on product list pages. Each takes its basket or list as nullable and falls back to null,
 * 0 or false when that input, a nested list or a matching entry is missing. Products are matched
 * by their id, either directly or wrapped in a Gtin.
 */
package com.cysanex.fid.android.catalogs.domain.interactors

import com.cysanex.fid.android.FavoriteCatalogProductList
import com.cysanex.fid.android.design.components.compose.productcards.s.firstDiscount
import com.cysanex.fid.android.design.components.compose.productcards.xs.pickOffer
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.Product2
import com.cysanex.fid.android.domain.models.product.ProductPlp

/**
 * Finds the basket offer whose id equals this product's id and takes its prices. The result is
 * null when the basket, its offer list or a matching offer is missing.
 */
fun Product2.getDiscountAmount(basket: Basket?): Double? {
    val basketPrices = basket?.bffOffers2?.find {
        it.offerId().value() == id
    }?.prices()

    // RD promotions read the loyalty amount, every other case the discount amount
    return if (pickOffer()?.firstDiscount()?.promoType == PromoType.RD) {
        basketPrices?.loyaltyAmountValue()
    } else {
        basketPrices?.discountAmountValue()
    }
}


/**
 * Matches basket offers by comparing each article id with a Gtin built from this product's id; a
 * null basket or no match yields 0.
 */
private fun ProductPlp.getQuantityInBasket(basket: Basket?) =
    basket?.offers?.find { it.article().id() == Gtin(id) }?.quantity() ?: 0

fun Product2.isInMixedPromotion(basket: Basket?): Boolean {
    return basket?.discounts
        ?.filter {
            // Discounts with no trigger articles or of UNKNOWN type are skipped. The product
            // counts as in a mixed promotion when its id is among the trigger GTIN values of any
            // remaining discount.
            it.triggerArticlesValue.isNotEmpty()
                    && it.type != OfferDiscountType.UNKNOWN
        }?.any { discount ->
            discount.triggerArticlesValue
                .map { it.gtinValue }
                .contains(id)
        } ?: false
}


private fun ProductPlp.isInShoppingList(list: FavoriteCatalogProductList?): Boolean {
    return list?.itemsList?.any { it.productId == id } ?: false
}

/**
 * A set lookup on a Gtin wrapping the product id.
 */
private fun ProductPlp.isSyncingInBasket(syncingProductsGtinSet: Set<Gtin>): Boolean {
    return Gtin(id) in syncingProductsGtinSet
}
