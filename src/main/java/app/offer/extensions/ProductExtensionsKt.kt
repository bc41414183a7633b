/*
 * Extension functions on Product2 that answer basket, offer and shopping-list questions for
 * product views. Each basket helper first picks a basket with findBasket, then reads the offer
 * whose product id matches this product. When no basket or offer matches, prices come back as null
 * and quantities as 0. findBestOffer ranks offers by availability and channel in a different way
 * for each product subtype.
 */
package app.offer.extensions

import app.favorite.model.ShoppingList
import com.cysanex.fid.android.coupons.sharedui.firstOffer
import com.cysanex.fid.android.design.components.compose.productcards.extensions.firstDiscount
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketServiceType
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListSyncState
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.Product2
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.product.ProductPdp2
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.UnitOfMeasure
import com.cysanex.fid.android.product.presentation.models.OfferAvailability

// Prefers a drive basket holding this product, then any basket holding it.
fun Product2.findBasket(baskets: List<Basket>?): Basket? = baskets
    ?.find { basket -> basket.hasOfferFor(this) && basket.serviceType == BasketServiceType.DRIVE }
    ?: baskets?.find { basket -> basket.hasOfferFor(this) }

/**
 * A property that returns a lambda, so each call picks a basket through findBasket and then the
 * offer whose product id equals this id.
 */
private val Product2.basketOffer: (baskets: List<Basket>?) -> Offer?
    get() = { baskets -> findBasket(baskets)?.offers?.find { it.product.id == id } }

private fun Basket.hasOfferFor(product: Product2): Boolean = offers.any { it.product.id == product.id }

fun Product2.getSummary(): String {
    // Price and unit both fall back to empty text, so the summary still has three lines, name
    // first, when there is no offer.
    val productPrice = firstOffer(this)?.prices?.pricePerUnitValue ?: ""
    val unitOfMeasure = firstOffer(this)?.priceUnit ?: ""
    return """
        $name
        $productPrice
        $unitOfMeasure
    """.trimIndent()
}

fun Product2.getBasketPrice(baskets: List<Basket>?): Double? = basketOffer(baskets)?.prices?.discountAmountValue

fun Product2.getBasketUnitPrice(baskets: List<Basket>?): Double? = basketOffer(baskets)?.prices?.filteredLoyaltyAmountValue

/**
 * Unlike the other helpers, this reads legacyOffers and compares codes with Gtin.valuesEqual
 * instead of comparing ids directly.
 */
fun Product2.getBasketQuantity(baskets: List<Basket>?): Int = findBasket(baskets)?.legacyOffers?.find { Gtin.valuesEqual(it.product.gtinCode, id) }?.quantity ?: 0

fun Product2.getBasketMaxQuantity(baskets: List<Basket>?): Int = basketOffer(baskets)?.maxQuantity ?: 0

fun Product2.getUnitOfMeasure(): UnitOfMeasure {
    // The symbol is the text after the first slash, so "2,50 €/kg" gives "kg". It is looked up
    // among UnitOfMeasure symbols, and Unknown is returned when none matches.
    val unitOfMeasureSymbol = firstOffer(this)?.prices?.pricePerUnitValue?.substringAfter(delimiter = "/", missingDelimiterValue = "") ?: ""
    return UnitOfMeasure.values().firstOrNull { it.symbol == unitOfMeasureSymbol } ?: UnitOfMeasure.Unknown
}

/**
 * True only when the first offer is promotional and has no first discount. Having no offer at all
 * gives false.
 */
fun Product2.isOfferWithoutDiscount() = (firstOffer(this)?.isPromotional ?: false) && (firstOffer(this)?.firstDiscount() == null)

/**
 * Only discounts with at least one trigger article and a known type are kept. The result is true
 * when any trigger GTIN equals this id.
 */
fun Product2.hasBasketDiscount(baskets: List<Basket>?): Boolean = findBasket(baskets)?.discounts
    ?.filter { discount -> discount.triggerArticlesValue.isNotEmpty() && discount.type != OfferDiscountType.UNKNOWN }
    ?.any { discount -> discount.triggerArticlesValue.map { it.gtinValue }.contains(id) }
    ?: false

fun Product2.findBestOffer(): Offer? {
    // For ProductPdp2, and for non-food ProductPlp, an available offer outside the
    // HOME_DELIVERY_NAL channel comes first. ProductPdp and food ProductPlp take the first
    // available offer on any channel.
    val bestOffers = when (this) {
        is ProductPdp2 -> offers.firstNonHomeDeliveryAvailable() ?: offers.firstAvailable()
        is ProductPdp -> offers.firstAvailable()
        is ProductPlp -> if (this.isFood) {
            offers.firstAvailable()
        } else {
            (offers.firstNonHomeDeliveryAvailable() ?: offers.firstAvailable())
        }
    }
    // With no available offer this falls back to the first offer even if it is unavailable. It
    // gives null only for an empty list.
    return bestOffers ?: offers.firstOrNull()
}

private fun List<Offer>.firstNonHomeDeliveryAvailable(): Offer? = firstOrNull {
    it.channelType != Offer.ChannelType.HOME_DELIVERY_NAL && it.availability == OfferAvailability.Available
}

private fun List<Offer>.firstAvailable(): Offer? = firstOrNull { it.availability == OfferAvailability.Available }

fun Product2.isInShoppingList(shoppingList: ShoppingList?): Boolean = shoppingList?.itemList?.any { it.gtin == id } ?: false

/**
 * The id is wrapped with Gtin.of so it can be compared with the Gtin values in the set.
 */
fun Product2.isInBasket(basket: Set<Gtin>): Boolean = Gtin.of(id) in basket

/**
 * Only the first item with this GTIN is checked. Any state other than SYNCING, a missing item or a
 * null list gives false.
 */
fun Product2.isShoppingListSyncing(shoppingList: ShoppingList?): Boolean =
    shoppingList?.itemList?.find { it.gtin == id }?.syncState == ShoppingListSyncState.SYNCING
