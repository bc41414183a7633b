/*
 * Turns offer, discount and product data into display values for small product cards:
 * availability, basket widget state, price numbers and text, promo type, mixing titles, delivery
 * labels and the top label. Each helper reads only its arguments or receiver and returns a value,
 * so none shares state with another. The price helpers go through getDiscountDisplayed, so the
 * first discount in the list decides which price is shown.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import android.content.Context
import android.graphics.Color
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.productcards.xs.OfferAvailability
import com.cysanex.fid.android.design.components.compose.productcards.xs.format
import com.cysanex.fid.android.design.components.compose.productcards.xs.formatAsEuros
import com.cysanex.fid.android.design.components.compose.productcards.xs.getAvailability as getOfferAvailability
import com.cysanex.fid.android.design.components.compose.productcards.xs.toDoubleInEuros
import com.cysanex.fid.android.domain.models.delivery.DeliveryMode
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.offer.ScanProductDiscount
import com.cysanex.fid.android.domain.models.offer.TopLabel
import com.cysanex.fid.android.domain.models.product.ProductPlp

/**
 * Being purchasable takes priority. SoonAvailable applies only to an offer that cannot be bought
 * but is still in the assortment.
 */
internal fun Offer.getAvailability(): OfferAvailability {
    return if (isPurchasable) {
        OfferAvailability.Available
    } else if (isPurchasable.not() && isInAssortment) {
        OfferAvailability.SoonAvailable
    } else {
        OfferAvailability.Unavailable
    }
}

internal fun getBasketSModel(
    enabled: Boolean,
    loading: Boolean,
    hasSubstitute: Boolean,
    hasSeeMore: Boolean,
    isVisible: Boolean,
    quantity: Int,
    maxQuantity: Int
): BasketSModel {
    // The branch order decides the result. A disabled card is hidden even when it has a
    // substitute, and a substitute is shown even when the card is not visible or is loading. For
    // example, enabled, visible, not loading, with no substitute or see-more, quantity 2 and
    // maxQuantity 5, gives InBasket(2, 5).
    return when {
        enabled.not() -> {
            BasketSModel.Hidden
        }

        hasSubstitute -> {
            BasketSModel.SubstituteBasket
        }

        isVisible.not() -> {
            BasketSModel.Hidden
        }

        loading -> {
            BasketSModel.Loading
        }

        hasSeeMore -> {
            BasketSModel.SeeMore
        }

        else -> {
            BasketSModel.InBasket(
                quantity = quantity,
                maxQuantity = maxQuantity
            )
        }
    }
}

internal fun Offer.getDiscountDisplayed(): Discount? {
    // Only the first discount counts. The result is null when the list is empty.
    return discounts.firstOrNull()
}

internal fun Offer.getDisplayablePrice(): Double {
    val discountDisplayed = getDiscountDisplayed()
    // The discount's display price is used only for the listed promo types. Any other type falls
    // through to salePrice, then startingPrice, then 0.0. For example, a discount of an unlisted
    // type with salePrice 3.5 yields 3.5.
    return when {
        discountDisplayed != null &&
            (discountDisplayed.type == PromoType.PF ||
                discountDisplayed.type == PromoType.RD ||
                discountDisplayed.type == PromoType.RI ||
                discountDisplayed.type == PromoType.RD_FID_MARKET ||
                discountDisplayed.type == PromoType.RD_OFFRE_PASS ||
                discountDisplayed.type == PromoType.BUNDLE) -> {
            discountDisplayed.displayPrice.toDoubleInEuros()
        }
        prices.salePrice > 0.0 -> prices.salePrice

        prices.startingPrice > 0.0 -> prices.startingPrice

        else -> 0.0
    }
}

internal fun getMixingTitle(listDiscount: List<Discount>?): String {
    // Picks the first discount with a non-blank label. The result is an empty string when the list
    // is null, empty or has only blank labels.
    val discount = listDiscount?.firstOrNull { discount ->
        discount.label.isNullOrBlank().not()
    }
    return discount?.label ?: ""
}

internal fun getMixingTitleForScanProduct(listDiscount: List<ScanProductDiscount>?): String {
    val discount = listDiscount?.firstOrNull { discount ->
        discount.discountLabel.isNullOrBlank().not()
    }
    return discount?.discountLabel ?: ""
}

/**
 * Labels follow the order of deliveryMode, and duplicates are kept.
 */
internal fun ProductPlp.getNalDeliveryMode(context: Context): List<String> {
    val deliveryModes = mutableListOf<String>()
    deliveryMode.forEach {
        when (it) {
            DeliveryMode.DELIVERY -> {
                context.getString(R.string.delivery_type_delivery)
            }
            DeliveryMode.WITHDRAWAL_EXPRESS -> {
                context.getString(R.string.delivery_type_withdrawal_express)
            }
            DeliveryMode.WITHDRAWAL -> {
                context.getString(R.string.delivery_type_withdrawal)
            }
            DeliveryMode.BY_EMAIL -> {
                context.getString(R.string.plp_livraison_digital_card)
            }
            DeliveryMode.MARKETPLACE -> {
                // Nothing for Marketplace
                null
            }
        }?.let { deliveryModes.add(it) }
    }

    return deliveryModes
}

internal fun Offer.getPrice(): String {
    val discountDisplayed = getDiscountDisplayed()
    // Unlike getDisplayablePrice, any discount type is used here when its displayPrice is
    // positive, and it goes through format rather than formatAsEuros.
    return when {
        discountDisplayed != null &&
            discountDisplayed.displayPrice > 0 -> {
            format(
                discountDisplayed.displayPrice
            )
        }
        prices.salePrice > 0.0 -> {
            formatAsEuros(
                prices.salePrice
            )
        }
        prices.startingPrice > 0.0 -> {
            formatAsEuros(
                prices.startingPrice
            )
        }
        else -> {
            formatAsEuros(0.0)
        }
    }
}

internal fun getPricePromo(listDiscount: List<Discount>?): PromoType {
    return when {
        listDiscount.isNullOrEmpty().not() -> {
            val promotions = listDiscount ?: emptyList()
            // Prioritize any non-RD promotion type first
            promotions.firstOrNull { it.type != PromoType.RD }?.type
                ?: PromoType.RD // Default to RD only if all types are RD
        }

        else -> PromoType.UNKNOWN
    }
}

internal fun getPricePromoForScanProduct(listDiscount: List<ScanProductDiscount>?): PromoType {
    return when {
        listDiscount.isNullOrEmpty().not() -> {
            val promotions = listDiscount ?: emptyList()
            // Prioritize any non-RD promotion type first
            promotions.firstOrNull { it.discountType != PromoType.RD }?.discountType
                ?: PromoType.UNKNOWN
        }

        else -> PromoType.UNKNOWN
    }
}

internal fun getSubPrice(listDiscount: List<Discount>?): Discount? {
    // Returns the first discount whose formatted startingPrice is non-blank, or null if there is
    // none.
    return listDiscount?.firstOrNull { discount ->
        format(discount.startingPrice).isBlank().not()
    }
}

internal fun ProductPlp.getTopLabel(
    context: Context,
    isAvailable: Boolean,
    topLabel: String?,
    isSponsored: Boolean,
    hideSponsored: Boolean = false
): TopLabel {
    // Unavailability outranks sponsoring. hideSponsored suppresses only the sponsored label, so
    // the explicit topLabel, then the default TopLabel, can still apply.
    return when {
        !isAvailable -> {
            TopLabel(
                context.getString(R.string.product_unavailable),
                Color.parseColor("#FFD30D1F")
            )
        }

        isSponsored && !hideSponsored -> {
            TopLabel(
                context.getString(
                    R.string.criteo_sponsored
                ),
                Color.parseColor("#696969")
            )
        }

        topLabel != null -> {
            TopLabel(
                topLabel
            )
        }

        else -> {
            TopLabel()
        }
    }
}

internal fun ProductPlp.hasMultipleOffers(): Boolean {
    // Food products never report multiple offers. Otherwise one available home-delivery offer is
    // enough, with availability taken from the getAvailability imported from xs.
    if (isFood) return false

    return offers.any { offer ->
        offer.channelType == Offer.ChannelType.HOME_DELIVERY_NAL &&
            offer.getOfferAvailability() == OfferAvailability.Available
    }
}

internal fun isMixed(listDiscount: List<Discount>?): Boolean {
    // A null list gives false.
    return listDiscount?.any { it.isMixed } ?: false
}

internal fun String?.toNonZeroString(): String? {
    val price = this
    if (price.isNullOrBlank()) return null
    // Keeps only digits, commas and periods, then turns commas into periods so the text can be
    // parsed. For example, "€1,50" filters to "1,50", parses as 1.5, and the original "€1,50" is
    // returned. "0,00 €" parses to 0.0 and gives null. "1.234,56" becomes "1.234.56", which does
    // not parse and gives null.
    val filteredPrice = buildString {
        for (char in price) {
            if (char.isDigit() || char == ',' || char == '.') append(char)
        }
    }
    val priceTemp = filteredPrice.replace(",", ".").toDoubleOrNull()
    if (priceTemp == null) {
        return null
    }
    return if (priceTemp != 0.00) {
        // The unfiltered input is returned, not the cleaned number.
        price
    } else {
        null
    }
}
