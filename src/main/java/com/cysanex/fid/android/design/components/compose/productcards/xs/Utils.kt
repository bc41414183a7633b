/*
 * Supplies formatting and offer-selection helpers for product cards, plus sample discounts, offers
 * and products. Prices flow from an offer's first discount or its price fields through percentOf,
 * which turns integer amounts into euros, and then through formatEuro, which uses one shared
 * French-locale NumberFormat. pickOffer relies on getOfferAvailability to choose which offer of a
 * product to show. The fixture getters build new Discount, Offer and ProductPlp objects on every
 * read, and some of them copy defaultDiscount or nest discount and offer2.
 */
package com.cysanex.fid.android.design.components.compose.productcards.xs

import cardstate.ProductCardState
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeContent
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.Prices
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.Product2
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.product.ProductPdp2
import com.cysanex.fid.android.domain.models.product.ProductPlp

import java.text.NumberFormat
import java.util.Locale

import pricing.CheckoutStep1Action
import pricing.DiscountAmount

import org.joda.time.DateTime

const val DEFAULT_PRICE = 0.0

/**
 * Shared by every formatEuro call and fixed at two decimals, so 5.0 formats as "5,00" and 37.956
 * is rounded to two places, with the decimal comma of the French locale.
 */
private val priceFormat: NumberFormat = NumberFormat.getInstance(Locale.FRANCE).apply {
    minimumFractionDigits = 2
    maximumFractionDigits = 2
}

/**
 * Builds up to four lozenges: first the information text, if it has any, then icons.
 */
val ProductPlp.lozenges: List<LozengeContent>
    get() = buildList {
        informationFlagFormat
            .takeIf { it.isNotBlank() }
            ?.let { add(LozengeContent.LozengeText(it)) }

        // Flags with textRes 0 are dropped before the limit is applied, so three labelled flags
        // are kept even when unlabelled ones come first.
        flags
            .filter { it.textRes != 0 }
            .take(3)
            .forEach { offerFlag ->
                add(
                    LozengeContent.LozengeIcon(
                        label = offerFlag.textRes,
                        icon = offerFlag.iconRes
                    )
                )
            }
    }

private fun formatAmount(amount: Double): String {
    return priceFormat.format(amount).toString()
}

/**
 * Null gives " - ", and so does an ArithmeticException thrown while formatting; otherwise 37.95
 * becomes "37,95€", with no space before the sign.
 */
fun Double?.formatEuro(): String {
    return this?.let {
        try {
            val currency = formatAmount(this) + "€"
            currency
        } catch (e: ArithmeticException) {
            " - "
        }
    } ?: " - "
}

/**
 * A null amount gives an empty string, not the " - " that formatEuro gives. The quantity
 * multiplies the raw value before it is divided by 100, so a value of 3795 with quantity 2 gives
 * 7590 / 100 = 75.9, shown as "75,90€".
 */
internal fun DiscountAmount?.formatDiscount(quantity: Int = 1): String {
    return if (this == null) "" else value.percentOf(quantity).formatEuro()
}

/**
 * Shows only the first discount.
 */
val Offer.offerLabel: String
    get() {
        val discount = getFirstPromotion()
        // When the type matches one of the listed cases, the discount cannot be null, which the !!
        // below depends on. For offer2, whose discount is PROMO with a display price of 0, the
        // label is "0,00€".
        return when (discount?.promoType) {
            PromoType.PROMO,
            PromoType.RI,
            PromoType.RD,
            PromoType.PF,
            PromoType.TA -> {
                discount!!.displayPrice.formatDiscount()
            }

            else -> getEffectivePrice().formatEuro()
        }
    }

/**
 * A getter, so each read builds a new Discount stamped with the current DateTime.
 */
val defaultDiscount: Discount
    get() = Discount(
        PromoType.UNKNOWN,
        "",
        null,
        null,
        null,
        DiscountAmount(0),
        null,
        null,
        null,
        null,
        DateTime.now(),
        DateTime.now().u1(10),
        false,
        false,
        emptyList(),
    )

val discount: Discount
    get() = Discount(
        PromoType.PROMO,
        "",
        null,
        null,
        null,
        DiscountAmount(0),
        null,
        null,
        null,
        null,
        DateTime.now(),
        DateTime.now().u1(10),
        false,
        false,
        emptyList(),
    )

/**
 * isAvailable takes precedence: soon-available counts only when the offer is not available.
 */
fun Offer.getOfferAvailability(): OfferAvailability {
    return if (this.isAvailable) {
        OfferAvailability.Available
    } else if (!this.isAvailable && this.isSoonAvailable) {
        OfferAvailability.SoonAvailable
    } else {
        OfferAvailability.Unavailable
    }
}

fun Offer.getFirstPromotion(): Discount? = discounts.firstOrNull()

/**
 * Its promo list differs from offerLabel's: BUNDLE is included here, while PROMO and TA are not.
 */
fun Offer.getEffectivePrice(): Double {
    val discount = this.getFirstPromotion()
    // These promo types replace the list price with the display price divided by 100, so 3795
    // gives 37.95.
    if (discount != null && (discount.promoType == PromoType.PF || discount.promoType == PromoType.RD || discount.promoType == PromoType.RI || discount.promoType == PromoType.BUNDLE)) {
        return discount.displayPrice.value.percentOf()
    }
    // Falls back to the sale price, then the starting price, counting each only if it is positive,
    // and gives 0.0 when neither is.
    return if (this.prices.salePriceValue > 0) this.prices.salePriceValue else if (this.prices.startingPriceValue > 0) this.prices.startingPriceValue else 0.0
}

// Prefers an available offer outside HOME_DELIVERY_NAL where relevant, then any available offer, then the first offer.
fun Product2.pickOffer(): Offer? {
    // Returns null from this when only when no offer is available; the elvis below then takes the
    // first offer, so the result is null only when offers is empty.
    return when (this) {
        is ProductPdp2 -> offers.find { it.channelType != Offer.ChannelType.HOME_DELIVERY_NAL && it.getOfferAvailability() == OfferAvailability.Available }
            ?: offers.find { it.getOfferAvailability() == OfferAvailability.Available }

        is ProductPdp -> offers.find { it.getOfferAvailability() == OfferAvailability.Available }

        is ProductPlp -> {
            // Food listings skip the channel preference and take the first available offer.
            if (!isFood) {
                offers.find { it.channelType != Offer.ChannelType.HOME_DELIVERY_NAL && it.getOfferAvailability() == OfferAvailability.Available }
                    ?: offers.find { it.getOfferAvailability() == OfferAvailability.Available }
            } else offers.find { it.getOfferAvailability() == OfferAvailability.Available }
        }
    } ?: offers.firstOrNull()
}

/**
 * Starts from defaultDiscount, so it keeps that getter's dates and null fields.
 */
val bundleDiscount: Discount
    get() = defaultDiscount.copy(
        promoType = PromoType.PROMO,
        label = "3 achetés = 1 offert",
        startingPrice = null,
        displayPrice = DiscountAmount(3795)
    )

val loyaltyDiscount: Discount
    get() = defaultDiscount.copy(
        promoType = PromoType.RD,
        label = "10% cagnottés",
        displayPrice = DiscountAmount(3795),
        isMixed = true
    )

/**
 * createId is called on each read, and its only discount is a PROMO copy of discount.
 */
val offer2: Offer
    get() = Offer(
        CheckoutStep1Action.createId(),
        null,
        null,
        0,
        0,
        0,
        com.cysanex.fid.android.domain.models.offer.OfferAvailability.AVAILABLE,
        Prices(39.95, 45.95, 0.0, "", 0.0, 0.0),
        listOf(discount.copy(label = "PROMO : 20%")),
        null,
        null,
        null,
        false,
        false,
        "",
        "france",
        false,
        false,
        null,
        false,
        false,
        emptyList(),
        emptyList(),
        null,
        0,
        0,
        null,
    )

/**
 * A listing product whose only offer is offer2; the gtin is empty unless one is passed.
 */
fun selectedProduct(gtin: String = ""): ProductPlp = ProductPlp(
    Gtin(gtin),
    "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
    "",
    "",
    emptyMap(),
    "",
    emptyList(),
    listOf(offer2),
    "",
    null,
    null,
    "",
    CustomerReview(3.99, 123),
    null,
    false,
    true,
    emptyList(),
    "",
    emptyList(),
    null,
    null,
    false,
)

/**
 * Has no offers, so pickOffer gives null for it.
 */
val product: ProductPlp
    get() = ProductPlp(
        Gtin(""),
        "",
        "",
        "",
        emptyMap(),
        "",
        emptyList(),
        emptyList(),
        "",
        null,
        null,
        "",
        CustomerReview(3.99, 123),
        null,
        false,
        true,
        emptyList(),
        "",
        emptyList(),
        null,
        null,
        false,
    )

val offer1: Offer
    get() = Offer(
        CheckoutStep1Action.createId(),
        null,
        null,
        0,
        0,
        0,
        com.cysanex.fid.android.domain.models.offer.OfferAvailability.AVAILABLE,
        Prices(0.0, 0.0, 0.0, "", 0.0, 0.0),
        emptyList(),
        null,
        null,
        null,
        true,
        false,
        "",
        "",
        false,
        false,
        null,
        false,
        false,
        emptyList(),
        emptyList(),
        null,
        0,
        0,
        null,
    )

/**
 * Computes in Int before dividing by 100.0, so 3795.percentOf() = 37.95 and 3795.percentOf(2) =
 * 75.9.
 */
internal fun Int.percentOf(value: Int = 1): Double = (this * value) / 100.0

/**
 * Wraps the offerless product, so the card state is built from a product with no offer to pick.
 */
val cardProduct: ProductCardState
    get() = ProductCardState(product)
