package com.cysanex.fid.android.design.components.compose.productcards.s

import android.content.Context
import android.graphics.Color
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.productcards.xs.OfferAvailability
import com.cysanex.fid.android.design.components.compose.productcards.xs.amountValue
import com.cysanex.fid.android.design.components.compose.productcards.xs.availabilityOf
import com.cysanex.fid.android.design.components.compose.productcards.xs.formatDiscountValue
import com.cysanex.fid.android.design.components.compose.productcards.xs.formatEuro
import com.cysanex.fid.android.domain.models.delivery.DeliveryMode
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.offer.TopLabel
import com.cysanex.fid.android.domain.models.product.ProductPlp
import pricing.reductionValue

/** Maps the offer's availability flags to an [OfferAvailability]. */
fun Offer.toOfferAvailability(): OfferAvailability {
    return when {
        this.isAvailable -> OfferAvailability.Available
        // Available takes precedence over soon-available. When both flags are false the result is
        // Unavailable.
        !this.isAvailable && this.isSoonAvailable -> OfferAvailability.SoonAvailable
        else -> OfferAvailability.Unavailable
    }
}

/**
 * Hidden when not shown. When shown, the priority is: substitution → hidden when the cart can't be
 * used → loading → see-more → regular button with the given size.
 */
internal fun selectCardState(
    show: Boolean, isLoading: Boolean,
    isSubstitution: Boolean, hasSeeMore: Boolean,
    canAddToCart: Boolean, width: Int, height: Int,
): AddToCartState = when {
    !show -> AddToCartState.Hidden
    isSubstitution -> AddToCartState.Substitution
    // Checked after substitution, so a substitution card still shows when the cart can't be used.
    // It is checked before loading, so hidden wins over the spinner.
    !canAddToCart -> AddToCartState.Hidden
    isLoading -> AddToCartState.Loading
    hasSeeMore -> AddToCartState.SeeMore
    else -> AddToCartState.ProductCardButtonSize(width, height)
}

/**
 * Null when the offer has no discounts.
 */
internal fun Offer.firstDiscount(): Discount? = this.discounts.firstOrNull()

/** Amount shown on the promo badge. */
internal fun Offer.discountAmount(): Double {
    val discount = this.firstDiscount()
    // For these promo types the badge uses the first discount's display price, even when a promo
    // or loyalty price is set. Otherwise a positive promo price wins over loyalty, and 0.0 is
    // returned when neither is positive.
    return if (discount != null && (discount.promoType == PromoType.PF ||
            discount.promoType == PromoType.RD || discount.promoType == PromoType.RI ||
            discount.promoType == PromoType.BUNDLE)) {
        discount.displayPriceValue.amountValue()
    } else if (this.prices.promo > 0.0) {
        this.prices.promo
    } else if (this.prices.loyalty > 0.0) {
        this.prices.loyalty
    } else {
        0.0
    }
}

// ── Display labels ────────────────────────────────────────────────────────────

/** Text of the first non-blank discount label, or "". */
internal fun List<Discount>?.firstDiscountLabel(): String {
    // Returns "" for a null list or when every label is blank.
    val first = this?.firstOrNull { it.labelText.isNotBlank() }
    return first?.labelText ?: ""
}

/** First discount whose formatted starting price is not blank, or null. */
internal fun List<Discount>?.firstDiscountWithCode(): Discount? {
    val first = this?.firstOrNull { it.startingPriceValue.formatDiscountValue().isNotBlank() }
    return first
}

/** Resolved delivery-mode labels. */
internal fun ProductPlp.deliveryModeLabels(context: Context): List<String> =
    this.deliveryModeValue.map {
        val resId = when (it) {
            DeliveryMode.DELIVERY -> R.string.delivery_type_delivery
            DeliveryMode.WITHDRAWAL_EXPRESS -> R.string.delivery_type_withdrawal_express
            DeliveryMode.WITHDRAWAL -> R.string.delivery_type_withdrawal
        }
        context.getString(resId)
    }

/** Reduction label for the badge. */
internal fun Offer.discountLabel(): String {
    val discount = this.firstDiscount()
    return when (discount?.promoType) {
        // A non-null promo type here implies a non-null discount. With no discount, or with
        // BUNDLE, the else branch formats the euro amount.
        PromoType.PROMO, PromoType.RI, PromoType.RD, PromoType.PF, PromoType.TA ->
            discount!!.displayPriceValue.reductionValue().formatDiscountValue()
        else -> discountAmount().formatEuro()
    }
}

// ── Top label ─────────────────────────────────────────────────────────────────

internal fun List<Discount>?.firstPromoType(): PromoType {
    // Skips RD entries and takes the first other promo type. A null list, an empty list or a list
    // of only RD discounts all yield RD.
    return this?.firstOrNull { it.promoType != PromoType.RD }?.promoType ?: PromoType.RD
}

/**
 * Priority: unavailable (red) > sponsored > [ethicLabel]. Falls back to an empty label if none
 * apply.
 */
internal fun ProductPlp.buildTopLabel(
    context: Context,
    isAvailable: Boolean, ethicLabel: String?, isSponsored: Boolean,
): TopLabel = when {
    !isAvailable -> TopLabel(context.getString(R.string.product_unavailable), Color.parseColor("#FFD30D1F"))
    isSponsored -> TopLabel(context.getString(R.string.criteo_sponsored), Color.parseColor("#696969"))
    // Any non-null ethicLabel is used, even a blank one.
    ethicLabel != null -> TopLabel(ethicLabel)
    else -> TopLabel()
}

/** True when the non-food product has an available home-delivery offer. */
internal fun ProductPlp.hasAvailableHomeDelivery(): Boolean =
    !this.isFood && this.offers.any {
        // Only the HOME_DELIVERY_NAL channel counts. Food products return false without checking
        // offers.
        it.channelType == Offer.ChannelType.HOME_DELIVERY_NAL && it.availabilityOf() == OfferAvailability.Available
    }

/** True when any of the discounts is flagged. */
internal fun List<Discount>?.isFirstDiscountFlagged(): Boolean =
    this?.any { it.isMixedFlag } == true
