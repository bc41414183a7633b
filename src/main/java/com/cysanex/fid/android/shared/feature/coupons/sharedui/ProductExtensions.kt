/*
 * Classifies offers as available, soon available or unavailable, and picks the offer a product
 * shows from that classification. The price, packaging and origin text come from the chosen offer.
 * The remaining helpers match a product to basket or shopping-list entries by GTIN.
 */
package com.cysanex.fid.android.shared.feature.coupons.sharedui

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListSyncState
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.product.ProductPlp

internal fun Offer.getAvailability(): ProductOfferAvailability = when {
    isPurchasable -> {
        ProductOfferAvailability.Available
    }
    // An offer that cannot be bought but is in the assortment counts as coming soon; anything else
    // that is not purchasable is unavailable.
    !isPurchasable && isInAssortment -> {
        ProductOfferAvailability.SoonAvailable
    }
    else -> {
        ProductOfferAvailability.Unavailable
    }
}

internal fun Product.getContentText(): String {
    val smallText = packaging
    // When no offer is displayed, the line becomes empty but is still kept, so the text always has
    // three lines.
    val weightText = getOfferDisplayed()?.prices?.pricePerUnit ?: ""
    val marketPlaceText = getOfferDisplayed()?.origin ?: ""

    return """
        $smallText
        $weightText
        $marketPlaceText
    """.trimIndent()
}

/**
 * A null result means the offer has no discount, and the price falls back to the offer's own
 * prices.
 */
internal fun Offer.getDiscountDisplayed(): Discount? = discounts.firstOrNull()

// Non-food products prefer an available offer that is not home-delivery NAL; falls back to the first offer.
internal fun Product.getOfferDisplayed(): Offer? = when (this) {
    is ProductPlp -> {
        // Food products take the first available offer whatever its channel.
        if (isFood) {
            offers.firstOrNull {
                it.getAvailability() == ProductOfferAvailability.Available
            }
        } else {
            offers
                .firstOrNull {
                    it.channelType != Offer.ChannelType.HOME_DELIVERY_NAL && it.getAvailability() == ProductOfferAvailability.Available
                }
                ?: offers.firstOrNull {
                    it.getAvailability() == ProductOfferAvailability.Available
                }
        }
    }
    is ProductPdp -> {
        if (isFood) {
            offers.firstOrNull {
                it.getAvailability() == ProductOfferAvailability.Available
            }
        } else {
            offers
                .firstOrNull {
                    it.channelType != Offer.ChannelType.HOME_DELIVERY_NAL && it.getAvailability() == ProductOfferAvailability.Available
                }
                ?: offers.firstOrNull {
                    it.getAvailability() == ProductOfferAvailability.Available
                }
        }
    }
} ?: offers.firstOrNull()

/**
 * For a receiver statically typed as ProductPlp this overload is chosen. Unlike the Product
 * version, it returns null when no offer is available, with no fallback to the first offer.
 */
internal fun ProductPlp.getOfferDisplayed(): Offer? = if (isFood) {
    offers.firstOrNull {
        it.getAvailability() == ProductOfferAvailability.Available
    }
} else {
    offers
        .firstOrNull {
            it.channelType != Offer.ChannelType.HOME_DELIVERY_NAL && it.getAvailability() == ProductOfferAvailability.Available
        }
        ?: offers.firstOrNull {
            it.getAvailability() == ProductOfferAvailability.Available
        }
}

/**
 * Syncing means that the product's GTIN is in the given set of GTINs.
 */
internal fun Product.isSyncingInBasket(basket: Set<Gtin>) = basket.contains(gtin)

/**
 * Uses the first basket line with the same GTIN. The result is 0 when the basket is null or holds
 * no such line.
 */
internal fun Product.getQuantityInBasket(basket: Basket?): Int = basket?.offers
    ?.firstOrNull {
        it.product.gtin == gtin
    }?.quantity ?: 0

/**
 * A null list or one without the GTIN gives false.
 */
internal fun Product.isInShoppingList(shoppingList: ShoppingList?) =
    shoppingList?.items?.any { it.gtin == this.gtin } == true

/**
 * Only the first item with a matching GTIN is checked, so a later duplicate that is syncing is
 * ignored.
 */
internal fun Product.isSyncingInShoppingList(shoppingList: ShoppingList?) = shoppingList?.items?.firstOrNull { it.gtin == this.gtin }?.syncState == ShoppingListSyncState.SYNCING
