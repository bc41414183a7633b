/*
 * Extension helpers that rate an offer's availability, choose which offer of a product to show,
 * and look up a product's id in a basket, shopping list or gtin set. availableOffer switches on
 * the product kind, with ProductPlp going through availableOfferPlp. Every path falls back to the
 * first offer, so it is null only when offers is empty.
 */
package com.cysanex.fid.android.coupons.sharedui

import app.favorite.model.ShoppingList
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListSyncState
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.Offer.ChannelType
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.Product2
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.product.ProductPdp2
import com.cysanex.fid.android.domain.models.product.ProductPlp

/**
 * An available offer counts as Available even if it is also soon available; an offer that is
 * neither is Unavailable.
 */
fun Offer.offerAvailability(): ProductOfferAvailability =
    when {
        isAvailable -> ProductOfferAvailability.Available
        isAvailable.not() && isSoonAvailable -> ProductOfferAvailability.SoonAvailable
        else -> ProductOfferAvailability.Unavailable
    }

/**
 * Builds three lines: sku, price per unit and country; with no offer the last two lines are empty.
 */
val Product2.productSummary: String get() =
    """
        $sku
        ${availableOffer?.prices?.pricePerUnitValue.orEmpty()}
        ${availableOffer?.country.orEmpty()}
    """.trimIndent()

val Offer.firstDiscount: Discount? get() = discounts.firstOrNull()

/**
 * The trailing elvis applies after any branch, so a product with offers but none available still
 * gets its first offer.
 */
val Product2.availableOffer: Offer?
    get() = when(this) {
        is ProductPlp -> availableOfferPlp
        is ProductPdp -> offers.firstOrNull { it.offerAvailability() == ProductOfferAvailability.Available }
        // Prefers an available offer outside the HOME_DELIVERY_NAL channel
        is ProductPdp2 ->
            offers.firstOrNull { it.channelType != ChannelType.HOME_DELIVERY_NAL && it.offerAvailability() == ProductOfferAvailability.Available }
                ?: offers.firstOrNull { it.offerAvailability() == ProductOfferAvailability.Available }
    }?: offers.firstOrNull()


/**
 * Food products take the first available offer on any channel; others prefer an available offer
 * outside HOME_DELIVERY_NAL.
 */
val ProductPlp.availableOfferPlp: Offer?
    get() = if (isFood) {
        offers.firstOrNull { it.offerAvailability() == ProductOfferAvailability.Available }
    } else {
        offers.firstOrNull { it.channelType != ChannelType.HOME_DELIVERY_NAL && it.offerAvailability() == ProductOfferAvailability.Available }
            ?: offers.firstOrNull { it.offerAvailability() == ProductOfferAvailability.Available }
    }

/**
 * Matches basket offers by Gtin.valuesEqual against id; a null basket or no match gives 0.
 */
fun Product2.basketQuantity(basket: Basket?): Int =
    basket?.offers?.firstOrNull { Gtin.valuesEqual(it.product.gtin, id) }?.quantity ?: 0

/**
 * Matches list items by plain equality of gtin with id; a null list gives false.
 */
fun Product2.isInShoppingList(shoppingList: ShoppingList?): Boolean =
    shoppingList?.itemList?.any { it.gtin == id } ?: false

/**
 * Wraps id with Gtin.of so it can be found in a set of Gtin values.
 */
fun Product2.isInBasket(basket: Set<Gtin>) = basket.contains(Gtin.of(this.id))

/**
 * False when the list is null, the item is absent, or its state is anything other than SYNCING.
 */
fun Product2.isSyncingInShoppingList(shoppingList: ShoppingList?): Boolean =
    shoppingList?.itemList?.firstOrNull { it.gtin == id }?.syncState == ShoppingListSyncState.SYNCING
